/*
 * Asks for the CALL_PHONE permission when a view on the rewards details screen is clicked. The
 * result goes back through a one-argument callback that either places the call or shows the
 * declined notice, using the activity's static helpers.
 */
package app.rewards.tabs;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallPermissionClickListener implements View.OnClickListener {
  public final RewardsDetailsActivity activity;

  @Override
  public final void onClick(View it) {
    // Returns Unit so it fits the one-argument Kotlin function type that the permission handler's
    // requestPermissions expects, and receives the grant result as a boxed Boolean.
    final class PermissionResultHandler extends Lambda implements Function1 {
      @Override
      public Object invoke(Object isGranted) {
        if((Boolean)isGranted) {
          RewardsDetailsActivity.callPhone(CallPermissionClickListener.this.activity);
        } else {
          RewardsDetailsActivity.showPermissionDeclined(CallPermissionClickListener.this.activity);
        }

        return Unit.INSTANCE;
      }

      PermissionResultHandler() {
        super(1);
      }
    }
    this.activity.getPermissionHandler().requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, new PermissionResultHandler());
  }

  public CallPermissionClickListener(RewardsDetailsActivity activity) {
    this.activity = activity;
  }
}
