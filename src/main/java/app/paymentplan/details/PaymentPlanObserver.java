/*
 * Reacts to a newly selected plan in three steps. It reports to the analytics tracker with the
 * unit id, shows the plan's step count, and hands the plan's steps to the adapter.
 */
package app.paymentplan.details;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;

public final class PaymentPlanObserver<T> implements Observer {
    public final PaymentPlanFragment fragment;

    @Override
    public void onChanged(Object o) {
        PaymentPlan paymentPlan = (PaymentPlan) o;
        // A null plan is ignored, which leaves the previous count and rows on screen.
        if (paymentPlan != null) {
            this.fragment.getAnalyticsTracker().applyFilter(this.fragment.getViewModel().getUnitId(), "");
            TextView instalmentsCountView = (TextView) this.fragment.findCachedView(ViewIds.paymentPlanInstalmentsCountTv);
            instalmentsCountView.setText(String.valueOf(paymentPlan.getSteps().size()));
            PaymentPlanFragment.adapterOf(this.fragment).setDetails(paymentPlan.getSteps());
        }
    }

    public PaymentPlanObserver(PaymentPlanFragment fragment) {
        this.fragment = fragment;
    }
}
