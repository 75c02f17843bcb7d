package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;
import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

/**
 * The buttons of the reward details screen: kind 0 is Back, kind 1 Redeem (reported to analytics,
 * then the redeem-code dialog opens), kind 2 writes an e-mail to the reward's address. Any other
 * kind throws on click.
 */
public final class RewardsDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RewardsDetailsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        RewardsDetailsActivity activity = (RewardsDetailsActivity) this.target;
        RewardsItemModel reward = activity.getViewModel().getRewardsItem();
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.analyticsTracker.showSnackbarMessage(String.valueOf(reward != null ? reward.getId() : null));
                RewardsDetailsActivity.showRedeemDialog(activity);
                return;
            case 2:
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (reward != null ? reward.getEmail() : "")));
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            default:
                throw null;
        }
    }
}
