/*
 * Lists terms-and-conditions texts followed by an optional footer row that reads show more or show
 * less. Rows are the list's items in order, with the footer appended last when showFooter is set.
 * getItemViewType picks between the two layouts by position. Binding fills the item text, or sets
 * the footer's label, icon and click listeners from the collapsed flag. The setters only store
 * flags, so the caller must notify the adapter for rows to redraw.
 */
package app.rewards.tabs.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.rewards.model.HowItWorksItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.AccordionToggleClickListener;

public final class TermsConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final ArrayList<HowItWorksItemModel> items;
    public final TermsListener listener;
    /**
     * Starts as true. In this adapter it only selects the footer's label and icon, not how many
     * rows there are.
     */
    public boolean collapsed;
    /**
     * Starts as true; while set, one extra row is counted at the end.
     */
    public boolean showFooter;

    public TermsConditionsAdapter(final Context context, final ArrayList<HowItWorksItemModel> items, final TermsListener listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.collapsed = true;
        this.showFooter = true;
    }

    /**
     * Changes the row count and which row is the footer without notifying RecyclerView, so the
     * caller must notify before the next layout.
     */
    public final void setShowFooter(final boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * Stores the flag only; the footer shows the new label once it is rebound.
     */
    public final void setCollapsed(final boolean collapsed) {
        this.collapsed = collapsed;
    }

    public final Context getContext() {
        return this.context;
    }

    public final TermsListener getListener() {
        return this.listener;
    }

    public final boolean isCollapsed() {
        return this.collapsed;
    }

    /** The opposite of the collapsed flag: true when all rows are on show (footer reads show_less). */
    public final boolean isExpanded() {
        return !this.collapsed;
    }

    /** Only stores the flag, as setCollapsed does. */
    public final void setExpanded(final boolean expanded) {
        this.collapsed = !expanded;
    }

    @Override
    public int getItemCount() {
        final ArrayList<HowItWorksItemModel> items = this.items;
        // Items plus one for the footer: 3 items with the footer give 4 rows, and a null list with
        // the footer gives 1.
        return (items != null ? items.size() : 0) + (this.showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        final ArrayList<HowItWorksItemModel> items = this.items;
        final int itemCount = items != null ? items.size() : 0;
        final int footerCount = this.showFooter ? 1 : 0;
        // The footer, when shown, is the last row.
        if (position == itemCount + footerCount - 1 && footerCount != 0) {
            // View types are the enum ordinals: FOOTER is 0 and LIST_ITEM is 1.
            return ViewType.FOOTER.ordinal();
        }
        return ViewType.LIST_ITEM.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        RecyclerView.ViewHolder holder;
        // Each view type has its own layout and holder, which onBindViewHolder tells apart with
        // instanceof.
        if (viewType == ViewType.FOOTER.ordinal()) {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_rewards_terms_conditions_footer, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            holder = new FooterViewHolder(itemView);
        } else {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_rewards_terms_conditions, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            holder = new TermsItemViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // The footer's click listeners are set again on every bind; setOnClickListener replaces
        // the earlier one, so a reused footer keeps one listener per view.
        if (holder instanceof FooterViewHolder) {
            final FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // Collapsed shows the show_more label and icon; expanded shows show_less.
            if (this.collapsed) {
                final TextView showMore = (AppCompatTextView) footerHolder.footerItemView.findViewById(ViewIds.tv_show_more);
                Intrinsics.checkExpressionValueIsNotNull(showMore, "footerItem.tv_show_more");
                showMore.setText(this.getContext().getString(R.string.show_more));
                ((ImageView) footerHolder.footerItemView.findViewById(ViewIds.iv_shore_more))
                        .setImageDrawable(this.getContext().getDrawable(R.drawable.ic_show_more));
            } else {
                final TextView showLess = (AppCompatTextView) footerHolder.footerItemView.findViewById(ViewIds.tv_show_more);
                Intrinsics.checkExpressionValueIsNotNull(showLess, "footerItem.tv_show_more");
                showLess.setText(this.getContext().getString(R.string.show_less));
                ((ImageView) footerHolder.footerItemView.findViewById(ViewIds.iv_shore_more))
                        .setImageDrawable(this.getContext().getDrawable(R.drawable.ic_show_less));
            }
            ((AppCompatTextView) footerHolder.footerItemView.findViewById(ViewIds.tv_show_more)).setOnClickListener(new AccordionToggleClickListener(0, footerHolder));
            ((ImageView) footerHolder.footerItemView.findViewById(ViewIds.iv_shore_more)).setOnClickListener(new AccordionToggleClickListener(1, footerHolder));
        } else {
            final ArrayList<HowItWorksItemModel> items = this.items;
            if (items != null) {
                // The footer can only be the last position, so positions below the item count map
                // straight to list indexes.
                final HowItWorksItemModel model = items.get(position);
                // A null entry leaves the row's text as it was bound before.
                if (model != null) {
                    final TermsItemViewHolder termsHolder = (TermsItemViewHolder) holder;
                    Intrinsics.checkExpressionValueIsNotNull(model, "it");
                    final TextView termsText = (AppCompatTextView) termsHolder.termsItemView.findViewById(ViewIds.tv_terms_text);
                    Intrinsics.checkExpressionValueIsNotNull(termsText, "termsItemView.tv_terms_text");
                    termsText.setText(model.getDescription());
                }
            }
        }
    }

    /**
     * Has no methods.
     */
    public interface TermsListener
    {
    }

    /**
     * The order matters, because the ordinals serve as view-type ids.
     */
    public enum ViewType
    {
        FOOTER,
        LIST_ITEM
    }

    public final class TermsItemViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Row root, searched for tv_terms_text when binding.
         */
        public final View termsItemView;

        public TermsItemViewHolder(final View termsItemView) {
            super(termsItemView);
            if (termsItemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "termsItemView");
                throw null;
            }
            this.termsItemView = termsItemView;
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Footer root, searched for the label and the icon when binding.
         */
        public final View footerItemView;
        /** The adapter this footer belongs to (read by its click listener). */
        public final TermsConditionsAdapter adapter = TermsConditionsAdapter.this;

        public FooterViewHolder(final View footerItemView) {
            super(footerItemView);
            if (footerItemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "footerItem");
                throw null;
            }
            this.footerItemView = footerItemView;
        }
    }

}
