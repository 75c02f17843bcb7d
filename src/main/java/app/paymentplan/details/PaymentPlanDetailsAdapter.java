/*
 * Lists the steps of one payment plan, one row per step, with its ordinal, percentage, amount and
 * milestone text. Steps come in through setDetails and the price through setTotalPrice. Each row's
 * amount is that step's percentage of the total price held when the row is bound. Rows are
 * inflated from item_plan_detail, and the view holder looks up its four text views once.
 */
package app.paymentplan.details;

import app.util.FormatExt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlanDetails;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import java.util.List;

public final class PaymentPlanDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount returns zero before any plan is set.
     */
    public List<PaymentPlanDetails> details = CollectionsKt.emptyList();
    public double totalPrice;

    public final double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Only stores the price. Rows already on screen keep their old amount until they are bound
     * again, for instance after setDetails.
     */
    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindDetails((PaymentPlanDetailsAdapter.PlanDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    public final void setDetails(List<PaymentPlanDetails> value) {
        this.details = value;
        // Rebinds every row, which also recomputes each amount with the current total price.
        notifyDataSetChanged();
    }

    public PaymentPlanDetailsAdapter.PlanDetailViewHolder createViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail, parent, false);
        return new PaymentPlanDetailsAdapter.PlanDetailViewHolder(view);
    }

    public void bindDetails(PaymentPlanDetailsAdapter.PlanDetailViewHolder holder, int position) {
        PaymentPlanDetails paymentPlanDetails = this.details.get(position);
        // Rows are numbered from one, so position 0 shows 1.
        holder.numberView.setText(String.valueOf(position + 1));
        // Whole percentages are shown without a fraction.
        if ((float) Math.floor(paymentPlanDetails.getPercentValue()) == paymentPlanDetails.getPercentValue()) {
            // For example, 20.0 shows as 20%, while 12.5 fails the test above and shows as 12.5%.
            holder.percentView.setText(String.valueOf((int) paymentPlanDetails.getPercentValue()) + "%");
        } else {
            float percentValue = paymentPlanDetails.getPercentValue();
            holder.percentView.setText(percentValue + "%");
        }

        // The amount is the step's share of the total, computed in double from the percent as
        // shown. For example, 20 percent of 1,500,000 gives 300,000.
        holder.amountView.setText(FormatExt.formatNumber(MathKt.roundToInt(Double.parseDouble(Float.toString(paymentPlanDetails.getPercentValue())) / 100.0 * this.getTotalPrice())));
        TextView descriptionView = holder.descriptionView;
        String mileStoneEvent = paymentPlanDetails.getMileStoneEvent();
        // A step without a milestone event is labelled as the deposit when it is the first row,
        // and as unknown otherwise.
        if (mileStoneEvent == null) {
            if (position != 0) {
                mileStoneEvent = holder.itemView.getContext().getString(R.string.payment_plan_unknown);
            } else {
                View itemView = holder.itemView;
                mileStoneEvent = itemView.getContext().getString(R.string.payment_plan_deposit);
            }
        }

        descriptionView.setText(mileStoneEvent);
    }

    public final class PlanDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView amountView;
        public final TextView descriptionView;
        public final TextView percentView;

        public PlanDetailViewHolder(View view) {
            super(view);
            this.numberView = (TextView) itemView.findViewById(R.id.planDetailItemNumberTv);
            this.descriptionView = (TextView) itemView.findViewById(R.id.planDetailDescriptionTv);
            this.percentView = (TextView) itemView.findViewById(R.id.planDetailAmountPercentTv);
            this.amountView = (TextView) itemView.findViewById(R.id.planDetailAmountTv);
        }
    }
}
