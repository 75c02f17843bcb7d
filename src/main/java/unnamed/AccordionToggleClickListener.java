/*
 * Click handler for a terms footer row. Each click asks the footer's adapter whether it is
 * expanded, then calls the adapter's listener, cast to RewardsDetailsEnableCallback: onDisabled
 * when expanded and onEnabled when collapsed. The adapter is reached through the holder's adapter
 * field, so the holder must be a FooterViewHolder.
 */
package unnamed;

import android.view.View;

import app.rewards.tabs.RewardsDetailsEnableCallback;
import app.rewards.tabs.list.TermsConditionsAdapter;

/**
 * Tells the adapter's listener to disable when the adapter is expanded and to enable otherwise.
 */
public final class AccordionToggleClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch. Kinds 0 and 1 run the same code, and any other value makes onClick
     * throw a NullPointerException.
     */
    public final int kind;
    /**
     * Must be a TermsConditionsAdapter.FooterViewHolder, or the cast in onClick fails.
     */
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.isExpanded()) {
                    ((RewardsDetailsEnableCallback) ((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onDisabled();
                } else {
                    ((RewardsDetailsEnableCallback) ((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onEnabled();
                }
                return;
            case 1:
                if (((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.isExpanded()) {
                    ((RewardsDetailsEnableCallback) ((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onDisabled();
                } else {
                    ((RewardsDetailsEnableCallback) ((TermsConditionsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onEnabled();
                }
                return;
            default:
                throw null;
        }
    }

    public AccordionToggleClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
