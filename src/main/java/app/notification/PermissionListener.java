/*
 * Bridges Dexter's multi-permission listener to a one-argument callback. It passes true only when
 * the report says all permissions are granted, and false for a null report.
 */
package app.notification;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionListener implements MultiplePermissionsListener {

  public final Function1 callback;

  public PermissionListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // Continuing without showing a rationale lets the request go on; a null token is ignored.
    if(token != null) token.continuePermissionRequest();
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    callback.invoke(report != null ? report.areAllPermissionsGranted() : false);
  }
}
