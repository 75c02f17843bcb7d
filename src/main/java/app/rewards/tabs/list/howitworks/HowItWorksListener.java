package app.rewards.tabs.list.howitworks;

import app.rewards.tabs.list.TermsConditionsAdapter;

/**
 * Listener of the how-it-works list (a TermsConditionsAdapter) on the reward details screen: its
 * footer asks to show all rows (onEnabled) or the first ones only (onDisabled).
 */
public interface HowItWorksListener extends TermsConditionsAdapter.TermsListener {
    void onEnabled();

    void onDisabled();
}
