/*
 * Builds an ACTION_VIEW intent for a string parsed as a Uri, so the system picks an app to open
 * it; null input throws.
 */
package app.notification;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUriIntentFactory implements IntentFactory<String> {

  static {
    new ViewIntentHolder();
  }

  @Override public Intent create(String input) {
    if (input == null) {
      Intrinsics.checkParameterIsNotNull(null, "input");
      throw null;
    }
    return new Intent(Intent.ACTION_VIEW, Uri.parse(input));
  }

  public static final class ViewIntentHolder {
  }
}
