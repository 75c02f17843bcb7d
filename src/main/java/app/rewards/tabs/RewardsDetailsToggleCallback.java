/*
 * Listens to the terms list on the rewards details screen. Each enable or disable sets the terms
 * flag in the activity's view model and has it update the terms data. It then pushes the footer
 * and expanded flags into the terms adapter before redrawing all rows.
 */
package app.rewards.tabs;

import app.rewards.tabs.list.TermsConditionsAdapter.TermsListener;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

/** Switches the terms state in the view model and refreshes its adapter. */
public final class RewardsDetailsToggleCallback implements TermsListener {
  public final RewardsDetailsActivity activity;

  public void onSecondaryDisabled() {
    this.activity.getViewModel().setTermsEnabled(false);
    // Called before the footer and expanded flags are read, so the adapter gets them after the
    // view model has handled the new flag.
    this.activity.getViewModel().updateTerms();
    RewardsDetailsActivity.getTermsAdapter(this.activity).setShowFooter(this.activity.getViewModel().shouldShowTermsFooter());
    RewardsDetailsActivity.getTermsAdapter(this.activity).setExpanded(this.activity.getViewModel().isTermsExpanded());
    RewardsDetailsActivity.getTermsAdapter(this.activity).notifyDataSetChanged();
  }

  public void onSecondaryEnabled() {
    this.activity.getViewModel().setTermsEnabled(true);
    this.activity.getViewModel().updateTerms();
    RewardsDetailsActivity.getTermsAdapter(this.activity).setShowFooter(this.activity.getViewModel().shouldShowTermsFooter());
    RewardsDetailsActivity.getTermsAdapter(this.activity).setExpanded(this.activity.getViewModel().isTermsExpanded());
    RewardsDetailsActivity.getTermsAdapter(this.activity).notifyDataSetChanged();
  }

  public RewardsDetailsToggleCallback(RewardsDetailsActivity activity) {
    this.activity = activity;
  }
}
