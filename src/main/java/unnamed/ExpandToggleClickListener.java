/*
 * Click handler for a terms footer row that reports the toggle through the secondary callbacks.
 * When the footer's adapter is expanded it calls onSecondaryDisabled on the adapter's listener,
 * otherwise onSecondaryEnabled. The listener is cast to RewardsDetailsToggleCallback, so the
 * adapter must hold one.
 */
package unnamed;

import android.view.View;

import app.rewards.tabs.RewardsDetailsToggleCallback;
import app.rewards.tabs.list.TermsAdapter;

/**
 * Tells the adapter's listener to disable when the adapter is expanded and to enable otherwise.
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 run the same code. Any other value throws a NullPointerException.
     */
    public final int kind;
    /**
     * Must be a TermsAdapter.FooterViewHolder, or the cast in onClick fails.
     */
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (((TermsAdapter.FooterViewHolder) this.holder).adapter.isExpanded()) {
                    ((RewardsDetailsToggleCallback) ((TermsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onSecondaryDisabled();
                } else {
                    ((RewardsDetailsToggleCallback) ((TermsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onSecondaryEnabled();
                }
                return;
            case 1:
                if (((TermsAdapter.FooterViewHolder) this.holder).adapter.isExpanded()) {
                    ((RewardsDetailsToggleCallback) ((TermsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onSecondaryDisabled();
                } else {
                    ((RewardsDetailsToggleCallback) ((TermsAdapter.FooterViewHolder) this.holder).adapter.getListener()).onSecondaryEnabled();
                }
                return;
            default:
                throw null;
        }
    }

    public ExpandToggleClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
