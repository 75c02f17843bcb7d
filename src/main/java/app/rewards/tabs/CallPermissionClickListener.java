package app.rewards.tabs;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

public final class CallPermissionClickListener implements View.OnClickListener {
  public final RewardsDetailsActivity activity;

  @Override
  public final void onClick(View it) {
    final class PermissionResultHandler extends e1.o.c.j implements e1.o.b.b {
      @Override
      public Object invoke(Object isGranted) {
        if((Boolean)isGranted) {
          RewardsDetailsActivity.callPhone(CallPermissionClickListener.this.activity);
        } else {
          RewardsDetailsActivity.showPermissionDeclined(CallPermissionClickListener.this.activity);
        }

        return e1.j.a;
      }

      PermissionResultHandler() {
        super(1);
      }
    }
    // CALL_PHONE is requested on every click. The handler calls only when the permission is
    // granted and otherwise shows the declined message.
    this.activity.getPermissionHandler().requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, new PermissionResultHandler());
  }

  public CallPermissionClickListener(RewardsDetailsActivity activity) {
    this.activity = activity;
  }
}
