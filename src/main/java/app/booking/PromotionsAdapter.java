/*
 * RecyclerView adapter that lists promotions, one row per PromotionsDto, with the promotion as
 * title and the note as description. A null list counts as empty, and binding leaves a row
 * untouched when the list or the item at that position is null. Every row but the last shows the
 * divider beneath it. The Context passed to the constructor is not stored; rows are inflated with
 * the parent's context.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.model.PromotionsDto;

import java.util.List;

public final class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder> {
    public final List<PromotionsDto> promotions;

    /**
     * The field initializers run after the super constructor has stored itemView, so the three
     * lookups search the freshly inflated row once per holder.
     */
    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView descriptionText = ((AppCompatTextView) this.itemView.findViewById(R.id.text_description));
        public View dividerView = this.itemView.findViewById(R.id.view);
        public AppCompatTextView titleText = ((AppCompatTextView) this.itemView.findViewById(R.id.text_title));

        public PromotionViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            super(layoutInflater.inflate(R.layout.item_promotion_info, viewGroup, false));
        }
    }

    public PromotionsAdapter(Context context, List<PromotionsDto> list) {
        // The list is kept by reference, not copied; changes to it show only after the adapter is
        // notified.
        this.promotions = list;
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkExpressionValueIsNotNull((Object) from, "inflater");
        return new PromotionViewHolder(from, viewGroup);
    }

    @Override
    public int getItemCount() {
        List<PromotionsDto> list = this.promotions;
        if (list != null) {
            return list.size();
        }
        // With no list there are no rows to bind.
        return 0;
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder promotionViewHolder, int i) {
        PromotionsDto promotionsDto;
        if (promotionViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        } else if (!(this.promotions == null || (promotionsDto = (PromotionsDto) this.promotions.get(i)) == null)) {
            List<PromotionsDto> list = this.promotions;
            // Index of the last row, e.g. 4 when there are five promotions, so only position 4
            // hides its divider.
            int intValue = (list != null ? Integer.valueOf(list.size()) : null).intValue() - 1;
            if (promotionViewHolder != null) {
                TextView textView = promotionViewHolder.titleText;
                if (textView != null) {
                    textView.setText(promotionsDto.getPromotion());
                }
            }
            if (promotionViewHolder != null) {
                TextView textView2 = promotionViewHolder.descriptionText;
                if (textView2 != null) {
                    textView2.setText(promotionsDto.getNote());
                }
            }
            // The divider is hidden under the last item only
            if (i == intValue) {
                if (promotionViewHolder != null) {
                    View view = promotionViewHolder.dividerView;
                    if (view != null) {
                        // The hidden divider takes no space.
                        view.setVisibility(View.GONE);
                    }
                }
            } else if (promotionViewHolder != null) {
                View view2 = promotionViewHolder.dividerView;
                if (view2 != null) {
                    // It is set again because a recycled row may have had its
                    // divider hidden.
                    view2.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
