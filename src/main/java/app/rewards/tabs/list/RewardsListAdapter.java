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
import app.core.di.GlideHelper;
import app.rewards.tabs.RewardsItemClickBridge;

import c.c.a.k;
import c.c.a.t.h;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;

import app.util.collections.i;
import app.util.collections.t;
import e1.u.m;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one row per reward. The list may be null, and then there are no rows.
 */
public final class RewardsListAdapter extends RecyclerView.g<RecyclerView.d0>
{
    public final Context context;
    public final List<RewardsItemModel> rewards;
    public final RewardsListListener listener;

    public RewardsListAdapter(final Context context, final List<RewardsItemModel> rewards, final RewardsListListener listener) {
        if (context == null) {
            i.a("context");
            throw null;
        }
        if (listener == null) {
            i.a("rewardsListListener");
            throw null;
        }
        super();
        this.context = context;
        // The list is kept as given and never copied or changed here.
        this.rewards = rewards;
        this.listener = listener;
    }

    @Override
    public RecyclerView.d0 b(final ViewGroup parent, final int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        }
        final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_rewards, parent, false);
        i.a(itemView, "itemView");
        return new RewardsItemViewHolder(itemView);
    }

    public final Context getContext() {
        return this.context;
    }

    public final RewardsListListener getListener() {
        return this.listener;
    }

    @Override
    public int b() {
        final List<RewardsItemModel> rewards = this.rewards;
        // A null list yields zero rows instead of throwing.
        return rewards != null ? rewards.size() : 0;
    }

    @Override
    public void b(final RecyclerView.d0 holder, final int position) {
        if (holder == null) {
            i.a("holder");
            throw null;
        }
        final List<RewardsItemModel> rewards = this.rewards;
        if (rewards != null) {
            final RewardsItemModel model = rewards.get(position);
            if (model != null) {
                final RewardsItemViewHolder itemHolder = (RewardsItemViewHolder) holder;
                final View itemView = itemHolder.a_4;
                i.a(itemView, "itemView");
                final TextView title = (AppCompatTextView) itemView.findViewById(ViewIds.tv_rewards_title);
                i.a(title, "itemView.tv_rewards_title");
                final String entity = model.getEntity();
                // Missing entity or offer title shows as empty text, so no text is left from an
                // earlier row.
                title.setText(entity == null ? "" : entity);
                final TextView offers = (AppCompatTextView) itemView.findViewById(ViewIds.tv_rewards);
                i.a(offers, "itemView.tv_rewards");
                final String offersTitle = model.getOffersTitle();
                offers.setText(offersTitle == null ? "" : offersTitle);
                final String offersValidity = model.getOffersValidity();
                // The validity row is set to GONE when there is nothing to show, so a reused
                // holder does not keep an earlier reward's date.
                final boolean noValidity = offersValidity == null || m.a(offersValidity);
                final TextView validityView = (AppCompatTextView) itemView.findViewById(ViewIds.tv_validity);
                i.a(validityView, "itemView.tv_validity");
                if (!noValidity) {
                    final t stringCompanion = t.a;
                    final String validityFormat = this.getContext().getString(R.string.valid_up_to);
                    i.a(validityFormat, "context.getString(R.string.valid_up_to)");
                    final Object[] formatArgs = { model.getOffersValidity() };
                    // The valid_up_to format receives exactly one argument, the raw offersValidity
                    // string.
                    final String validity = String.format(validityFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                    i.a(validity, "java.lang.String.format(format, *args)");
                    validityView.setText(validity);
                    validityView.setVisibility(View.VISIBLE);
                } else {
                    validityView.setVisibility(View.GONE);
                }
                final k request = GlideHelper.with(this.getContext().getApplicationContext()).a_5(model.getThumbnail())
                        .a(((h) new h().b(R.drawable.ic_rewards_small)).c()).b().a(c.c.a.p.m.k.d);
                request.a((ImageView) itemView.findViewById(ViewIds.iv_rewards));
            }
        }
    }

    public final class RewardsItemViewHolder extends RecyclerView.d0
    {
        public RewardsItemViewHolder(final View itemView) {
            if (itemView == null) {
                i.a("itemView");
                throw null;
            }
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // rewards.get would throw on a negative index, so such clicks are dropped.
                    if (RewardsItemViewHolder.this.c() >= 0) {
                        final List<RewardsItemModel> rewards = RewardsListAdapter.this.rewards;
                        RewardsItemModel reward;
                        if (rewards != null) {
                            reward = rewards.get(RewardsItemViewHolder.this.c());
                        }
                        else {
                            reward = null;
                        }
                        if (reward != null) {
                            // Clicks are handled by the tab fragment's bridge.
                            ((RewardsItemClickBridge) RewardsListAdapter.this.getListener()).onItemClick(reward);
                        }
                    }
                }
            });
        }
    }

    /**
     * Declares no methods. Clicks reach the fragment through the cast in RewardsItemViewHolder.
     */
    public interface RewardsListListener
    {
    }
}
