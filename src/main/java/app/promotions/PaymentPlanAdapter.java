/*
 * Shows a list of PlanSummary rows in a RecyclerView, each inflated from the plan_item layout into
 * a PlanViewHolder. replaceItems swaps the whole list and redraws every row. onCreateViewHolder
 * and onBindViewHolder delegate to createViewHolder and bindPlan. Binding picks one of two row
 * layouts from the instalment count and sets the row background and plans button to
 * PaymentScheduleClickListener with an index for each case. The onPaymentPlanClicked callback
 * starts as LogMissingListener and can be replaced through its setter.
 */
package app.promotions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.PlanSummary;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaymentScheduleClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlanAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The adapter's own list; replaceItems copies entries into it, so later changes to the
     * caller's list do not show up here.
     */
    public final List<PlanSummary> items;
    /**
     * Never null: the constructor sets LogMissingListener and the setter rejects null.
     */
    public Function0<Unit> onPaymentPlanClicked;

    public PaymentPlanAdapter(Context context2) {
        super();
        // A null context throws through checkParameterIsNotNull; the trailing throw is
        // unreachable.
        if (context2 != null) {
            this.context = context2;
            this.items = new ArrayList();
            this.onPaymentPlanClicked = LogMissingListener.instance;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }

    public final void replaceItems(List<PlanSummary> list) {
        if (list != null) {
            // It clears the list before copying, so an empty list empties the adapter;
            // notifyDataSetChanged redraws every row rather than animating single changes.
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "value");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because createViewHolder is the only way this adapter builds holders.
        bindPlan((PlanViewHolder) holder, i);
    }

    public final Context getContext() {
        return this.context;
    }

    public final Function0<Unit> getOnPaymentPlanClicked() {
        return this.onPaymentPlanClicked;
    }

    public final List<PlanSummary> getItems() {
        return this.items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Null is rejected with an exception; pass LogMissingListener.instance to restore the logging
     * default.
     */
    public final void setOnPaymentPlanClicked(Function0<Unit> aVar) {
        if (aVar != null) {
            this.onPaymentPlanClicked = aVar;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "<set-?>");
        throw null;
    }

    public PlanViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The row is inflated with the parent for its layout params but attachToRoot false,
            // because RecyclerView attaches rows itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "view");
            return new PlanViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    public void bindPlan(PlanViewHolder planViewHolder, int i) {
        if (planViewHolder != null) {
            // Position i must lie within items; RecyclerView passes positions below getItemCount.
            PlanSummary planSummary = (PlanSummary) getItems().get(i);
            if (planSummary != null) {
                // A count whose string form is "0" gets the "No Instalments" layout, with the
                // count and last-paid title hidden.
                if (Intrinsics.areEqual((Object) String.valueOf(planSummary.getInstalmentCount()), (Object) "0")) {
                    planViewHolder.descriptionText.setText("No Instalments");
                    planViewHolder.instalmentCountText.setVisibility(View.GONE);
                    planViewHolder.titleText.setVisibility(View.GONE);
                    // Clearing the last-paid text keeps a reused row from showing a previous
                    // plan's value.
                    planViewHolder.lastPaidText.setText("");
                    // Indices 0 and 1 mark the background and the button in the no-instalment
                    // case; 2 and 3 below mark them in the instalment case.
                    planViewHolder.backgroundView.setOnClickListener(new PaymentScheduleClickListener(0, planViewHolder));
                    planViewHolder.plansButton.setOnClickListener(new PaymentScheduleClickListener(1, planViewHolder));
                } else {
                    planViewHolder.descriptionText.setText("Instalments");
                    // Visibility is set in both branches because a reused holder keeps whatever
                    // state its last bind left.
                    planViewHolder.instalmentCountText.setVisibility(View.VISIBLE);
                    planViewHolder.titleText.setVisibility(View.VISIBLE);
                    planViewHolder.instalmentCountText.setText(String.valueOf(planSummary.getInstalmentCount()));
                    planViewHolder.lastPaidText.setText(planSummary.getLastInstalmentPaidText());
                    planViewHolder.backgroundView.setOnClickListener(new PaymentScheduleClickListener(2, planViewHolder));
                    planViewHolder.plansButton.setOnClickListener(new PaymentScheduleClickListener(3, planViewHolder));
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "planSummary");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    /**
     * Holds the six views of one plan row, looked up once when the holder is built, so binding
     * does no id lookups.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView instalmentCountText;
        public final TextView lastPaidText;
        public final ImageButton plansButton;
        public final View backgroundView;
        public final TextView descriptionText;
        public final TextView titleText;
        // The owning adapter, used by PaymentScheduleClickListener.
        public final PaymentPlanAdapter adapter = PaymentPlanAdapter.this;

        /**
         * Each findViewById result is checked for null, so a plan_item layout that lacks any of
         * these ids throws when the holder is built.
         */
        public PlanViewHolder(View view) {
            super(view);
            if (view != null) {
                View findViewById = view.findViewById(R.id.instalmentsValue);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "view.findViewById(R.id.instalmentsValue)");
                this.instalmentCountText = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.instalmentsLastPaidContentTv);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById2, "view.findViewById(R.id.i\u2026almentsLastPaidContentTv)");
                this.lastPaidText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.plansButton);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById3, "view.findViewById(R.id.plansButton)");
                this.plansButton = (ImageButton) findViewById3;
                View findViewById4 = view.findViewById(R.id.buttonBackgroundView);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById4, "view.findViewById(R.id.buttonBackgroundView)");
                this.backgroundView = findViewById4;
                View findViewById5 = view.findViewById(R.id.instalmentsDesc);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById5, "view.findViewById(R.id.instalmentsDesc)");
                this.descriptionText = (TextView) findViewById5;
                View findViewById6 = view.findViewById(R.id.instalmentsLastPaidTitleTv);
                Intrinsics.checkExpressionValueIsNotNull((Object) findViewById6, "view.findViewById(R.id.instalmentsLastPaidTitleTv)");
                this.titleText = (TextView) findViewById6;
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }
}
