/*
 * Turns a row tap into navigation. The list adapter hands the tapped reward to onItemClick, which
 * starts the details activity with the owning tab fragment's context.
 */
package app.rewards.tabs;

import app.rewards.tabs.list.RewardsListAdapter;

import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;
import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

// Opens the details screen for a clicked reward.
public final class RewardsItemClickBridge implements RewardsListAdapter.RewardsListListener
{
    public final RewardsTabFragment fragment;

    /**
     * A null reward is rejected with Kotlin's null-parameter exception. requireContext() throws if
     * the fragment is detached when the tap arrives.
     */
    public void onItemClick(final RewardsItemModel reward) {
        if (reward == null) {
            Intrinsics.checkParameterIsNotNull(null, "reward");
            throw null;
        }
        RewardsDetailsActivity.Companion.start(this.fragment.requireContext(), reward);
    }

    public RewardsItemClickBridge(final RewardsTabFragment fragment) {
        this.fragment = fragment;
    }
}
