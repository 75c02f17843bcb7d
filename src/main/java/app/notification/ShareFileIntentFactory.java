/*
 * Turns a local file into a chooser intent for sharing it. create gets a content Uri for the file
 * from FileProvider under the app's authority and derives the MIME type from the file name's
 * extension. Only when a type is known does it build a SEND intent wrapped in a chooser that also
 * offers the app's save-file screen; otherwise it returns null.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileActivity;

import kotlin.text.StringsKt;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFileIntentFactory implements IntentFactory<File> {

  public final Context context;

  @Inject
  public ShareFileIntentFactory(Context context) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }

    this.context = context;
  }

  @Override
  public Intent create(File input) {
    if (input == null) {
      Intrinsics.checkParameterIsNotNull(null, "input");
      throw null;
    } else {
      Uri uri =
          FileProvider.getUriForFile(this.context, this.context.getString(R.string.file_provider_authority), input);
      MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
      String name = input.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "name");
      // Searches backwards from the last character. Example: "report.v2.pdf" gives dot index 9 and
      // extension "pdf"; "README" has no dot and gives an empty extension.
      int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
      String extension;
      if (dotIndex == -1) {
        extension = "";
      } else {
        int startIndex = dotIndex + 1;
        int endIndex = name.length();
        extension = name.substring(startIndex, endIndex);
        Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.Strin…ing(startIndex, endIndex)");
      }

      String fileMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
      // An extension MimeTypeMap does not know yields null here, not a generic type.
      return fileMimeType != null ? createIntent(uri, fileMimeType, this.context, input) : null;
    }
  }

  private final Intent createIntent(Uri fileUri, String mimeType, Context context, File file) {
    Intent sharingFileIntent = new Intent("android.intent.action.SEND");
    sharingFileIntent.putExtra("android.intent.extra.STREAM", fileUri);
    sharingFileIntent.setType(mimeType);
    Intent viewFileIntent = SaveFileActivity.Companion.newIntent(context, file, mimeType);
    Intent chooser = Intent.createChooser(sharingFileIntent, context.getString(R.string.share_file_text));
    // INITIAL_INTENTS puts the save-file screen among the chooser's choices alongside the share
    // targets.
    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{viewFileIntent});
    return chooser;
  }
}
