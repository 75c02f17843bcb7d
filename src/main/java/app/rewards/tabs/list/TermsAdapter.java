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
import com.eldevex.damacagentsapp.android.data.rewards.model.TermsItemModel;

import java.util.ArrayList;

import unnamed.ExpandToggleClickListener;

/**
 * The terms-and-conditions list of the reward details screen: one row per condition, then an
 * optional show-more/show-less footer as the last row (the same rows and footer as
 * TermsConditionsAdapter, which shows the how-it-works list). The footer's clicks go to
 * ExpandToggleClickListener, which asks the listener to expand or collapse the list.
 */
public final class TermsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_FOOTER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public final Context context;
    public final ArrayList<TermsItemModel> items;
    public final TermsConditionsAdapter.TermsListener listener;
    /** Whether every row is on show; the footer then reads show_less, else show_more. */
    public boolean expanded;
    public boolean showFooter;

    public TermsAdapter(Context context, ArrayList<TermsItemModel> items, TermsConditionsAdapter.TermsListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.expanded = false;
        this.showFooter = true;
    }

    /** Only stores the flag; call notifyDataSetChanged to redraw. */
    public final void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /** Only stores the flag; the footer changes the next time it is bound. */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final TermsConditionsAdapter.TermsListener getListener() {
        return this.listener;
    }

    public final Context getContext() {
        return this.context;
    }

    private int itemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemCount() {
        return itemCount() + (this.showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return this.showFooter && position == itemCount() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rewards_terms_conditions_footer, parent, false));
        }
        return new TermsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_rewards_terms_conditions, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            View footer = holder.itemView;
            TextView showMore = (AppCompatTextView) footer.findViewById(ViewIds.tv_show_more);
            ImageView showMoreIcon = (ImageView) footer.findViewById(ViewIds.iv_shore_more);
            if (this.expanded) {
                showMore.setText(this.context.getString(R.string.show_less));
                showMoreIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_show_less));
            } else {
                showMore.setText(this.context.getString(R.string.show_more));
                showMoreIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_show_more));
            }
            showMore.setOnClickListener(new ExpandToggleClickListener(0, holder));
            showMoreIcon.setOnClickListener(new ExpandToggleClickListener(1, holder));
        } else if (this.items != null) {
            TermsItemModel model = this.items.get(position);
            if (model != null) {
                TextView termsText = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tv_terms_text);
                termsText.setText(model.getDescription());
            }
        }
    }

    public final class TermsViewHolder extends RecyclerView.ViewHolder {
        public TermsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this footer belongs to (read by ExpandToggleClickListener). */
        public final TermsAdapter adapter = TermsAdapter.this;

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
