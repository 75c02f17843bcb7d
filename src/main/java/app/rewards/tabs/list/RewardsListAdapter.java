/*
 * Shows reward offers as rows of a RecyclerView. Each row is bound from a RewardsItemModel: a
 * title from the entity, an offer line, an optional validity line and a thumbnail loaded with
 * Glide. A tap on a row looks up the reward at the holder's current position and passes it to the
 * listener, which the fragment supplies as a RewardsItemClickBridge.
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
import app.core.di.GlideHelper;
import app.rewards.tabs.RewardsItemClickBridge;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

public final class RewardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    public final List<RewardsItemModel> rewards;
    public final RewardsListListener listener;

    /**
     * The rewards list may be null, which gives zero rows; context and listener must not be null.
     * The list reference is stored as given, so the owner changes rows by changing that list and
     * then notifying.
     */
    public RewardsListAdapter(final Context context, final List<RewardsItemModel> rewards, final RewardsListListener listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "rewardsListListener");
            throw null;
        }
        this.context = context;
        this.rewards = rewards;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_rewards, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        return new RewardsItemViewHolder(itemView);
    }

    public final Context getContext() {
        return this.context;
    }

    public final RewardsListListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        final List<RewardsItemModel> rewards = this.rewards;
        // A null list counts as zero rows.
        return rewards != null ? rewards.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        final List<RewardsItemModel> rewards = this.rewards;
        if (rewards != null) {
            // A null entry binds nothing and leaves the row's views as they were.
            final RewardsItemModel model = rewards.get(position);
            if (model != null) {
                final RewardsItemViewHolder itemHolder = (RewardsItemViewHolder) holder;
                final View itemView = itemHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                final TextView title = (AppCompatTextView) itemView.findViewById(ViewIds.tv_rewards_title);
                Intrinsics.checkExpressionValueIsNotNull(title, "itemView.tv_rewards_title");
                final String entity = model.getEntity();
                // A null entity or offer title shows as an empty string.
                title.setText(entity == null ? "" : entity);
                final TextView offers = (AppCompatTextView) itemView.findViewById(ViewIds.tv_rewards);
                Intrinsics.checkExpressionValueIsNotNull(offers, "itemView.tv_rewards");
                final String offersTitle = model.getOffersTitle();
                offers.setText(offersTitle == null ? "" : offersTitle);
                final String offersValidity = model.getOffersValidity();
                // A blank validity is empty or only whitespace, and it hides the line.
                final boolean noValidity = offersValidity == null || StringsKt.isBlank(offersValidity);
                final TextView validityView = (AppCompatTextView) itemView.findViewById(ViewIds.tv_validity);
                Intrinsics.checkExpressionValueIsNotNull(validityView, "itemView.tv_validity");
                // Visibility is set on both branches because holders are reused; without this, a
                // row bound earlier with a validity would keep that line visible.
                if (!noValidity) {
                    final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    final String validityFormat = this.getContext().getString(R.string.valid_up_to);
                    Intrinsics.checkExpressionValueIsNotNull(validityFormat, "context.getString(R.string.valid_up_to)");
                    final Object[] formatArgs = { model.getOffersValidity() };
                    // valid_up_to is used as a format with the validity as its only argument. If
                    // the format holds one %s, a validity of "Q4" fills that slot.
                    final String validity = String.format(validityFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkExpressionValueIsNotNull(validity, "java.lang.String.format(format, *args)");
                    validityView.setText(validity);
                    validityView.setVisibility(View.VISIBLE);
                } else {
                    validityView.setVisibility(View.GONE);
                }
                // The thumbnail path loads into the image view with a placeholder. The image is
                // scaled down only to fit, with no animation, and only the decoded resource is
                // cached on disk.
                final RequestBuilder request = GlideHelper.getGlideRequestManager(this.getContext().getApplicationContext()).asDrawableFromPath(model.getThumbnail())
                        .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_rewards_small)).centerInside()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                request.into((ImageView) itemView.findViewById(ViewIds.iv_rewards));
            }
        }
    }

    public final class RewardsItemViewHolder extends RecyclerView.ViewHolder
    {
        public RewardsItemViewHolder(final View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // getAdapterPosition is -1 (NO_POSITION) while the holder is being removed or
                    // its data is changing, so such taps are dropped.
                    if (RewardsItemViewHolder.this.getAdapterPosition() >= 0) {
                        final List<RewardsItemModel> rewards = RewardsListAdapter.this.rewards;
                        RewardsItemModel reward;
                        if (rewards != null) {
                            // The reward is read at tap time, so it matches the row's current
                            // position rather than the position it was bound at.
                            reward = rewards.get(RewardsItemViewHolder.this.getAdapterPosition());
                        }
                        else {
                            reward = null;
                        }
                        // The listener must be a RewardsItemClickBridge; any other
                        // RewardsListListener makes the cast below throw ClassCastException.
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
     * Has no methods; the adapter reaches the tap handler by casting.
     */
    public interface RewardsListListener
    {
    }
}
