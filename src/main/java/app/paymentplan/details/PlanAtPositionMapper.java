/*
 * Picks the plan at a fixed position from a plan list. The view model creates one of these for
 * each new position to derive the selected plan.
 */
package app.paymentplan.details;

import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PlanAtPositionMapper<I, O> implements Function1 {
    public final Integer position;

    @Override
    public Object invoke(Object o) {
        List paymentPlans = (List) o;
        Integer position = this.position;
        // The position must be a valid index into the list.
        return (PaymentPlan) paymentPlans.get(position);
    }

    public PlanAtPositionMapper(Integer position) {
        this.position = position;
    }
}
