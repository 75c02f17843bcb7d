/*
 * Requests a set of runtime permissions for an activity through Dexter and reports the outcome as
 * one Boolean. Through PermissionListener, the callback gets true only when every requested
 * permission is granted.
 */
package app.notification;

import android.app.Activity;

import com.karumi.dexter.Dexter;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester {

  @Inject
  public PermissionRequester () {

  }

  public final void requestPermissions(Activity activity,
                                       String[] permissions,
                                       Function1<? super Boolean, Unit> callback) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(null, "activity");
      throw null;
    }
    if (permissions == null) {
      Intrinsics.checkParameterIsNotNull(null, "permissions");
      throw null;
    }
    if (callback == null) {
      Intrinsics.checkParameterIsNotNull(null, "callback");
      throw null;
    }
    // Dexter receives a copy of the array; check() starts the request, and the callback fires
    // later from the listener rather than before this method returns.
    Dexter.withActivity(activity)
        .withPermissions(Arrays.copyOf(permissions, permissions.length))
        .withListener(new PermissionListener(callback))
        .check();
  }
}
