/*
 * When the plan list loads, has the activity build its tabs for those plans. If there is at least
 * one plan, it then sets the view model's position to the tab now selected, which makes the
 * selected plan emit.
 */
package app.paymentplan.details;

import androidx.lifecycle.Observer;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

public final class PaymentPlanTabsObserver<T> implements Observer {
    public final PaymentPlanActivity activity;

    @Override
    public void onChanged(Object o) {
        List paymentPlans = (List) o;
        if (paymentPlans != null) {
            PaymentPlanActivity.showPaymentPlansFor(activity, paymentPlans);
            PaymentPlanViewModel viewModel = PaymentPlanActivity.viewModelOf(activity);
            SlidingTabLayout paymentPlanTabLayout = (SlidingTabLayout) activity.findCachedView(ViewIds.paymentPlanTabLayout);
            // Re-select the plan of the tab that is currently shown.
            if (!paymentPlans.isEmpty()) {
                // The current tab index is used directly as the plan index, so tab order must
                // match list order.
                viewModel.setPosition(paymentPlanTabLayout.getCurrentTab());
            }
        }
    }

    public PaymentPlanTabsObserver(PaymentPlanActivity activity) {
        this.activity = activity;
    }
}
