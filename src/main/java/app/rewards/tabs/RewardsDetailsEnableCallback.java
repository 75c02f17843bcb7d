/*
 * Listens to the how-it-works list on the rewards details screen. On each enable or disable it
 * writes the new flag to the activity's view model and lets the view model update its how-it-works
 * data. It then copies the footer and expanded flags into the how-it-works adapter and redraws it.
 */
package app.rewards.tabs;

import app.rewards.tabs.list.howitworks.HowItWorksListener;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

/** Switches the how-it-works state in the view model and refreshes its adapter. */
public final class RewardsDetailsEnableCallback implements HowItWorksListener {
  public final RewardsDetailsActivity activity;

  public void onEnabled() {
    this.activity.getViewModel().setHowItWorksEnabled(true);
    // Runs after the flag is set and before the footer and expanded flags are read, so the adapter
    // receives them after the view model has processed the new flag.
    this.activity.getViewModel().updateHowItWorks();
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).setShowFooter(this.activity.getViewModel().shouldShowHowItWorksFooter());
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).setExpanded(this.activity.getViewModel().isHowItWorksExpanded());
    // Redraws every row, since only adapter flags changed and no specific positions are known.
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).notifyDataSetChanged();
  }

  public void onDisabled() {
    this.activity.getViewModel().setHowItWorksEnabled(false);
    this.activity.getViewModel().updateHowItWorks();
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).setShowFooter(this.activity.getViewModel().shouldShowHowItWorksFooter());
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).setExpanded(this.activity.getViewModel().isHowItWorksExpanded());
    RewardsDetailsActivity.getHowItWorksAdapter(this.activity).notifyDataSetChanged();
  }

  public RewardsDetailsEnableCallback(RewardsDetailsActivity activity) {
    this.activity = activity;
  }
}
