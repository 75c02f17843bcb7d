/*
 * Turns the payment plan response, a map from a plan key to that plan's step records, into a list
 * of plans. Each entry becomes one plan with its key, a name taken from its first step's model,
 * and one detail per step in the same order. The list follows the map's iteration order and serves
 * as the Rx map step after the API call.
 */
package app.paymentplan.details;

import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlanDetails;
import com.eldevex.damacagentsapp.android.data.unit.model.PaymentPlanModel;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;

public final class PaymentPlanListMapper<T, R> implements Function {
    public static final PaymentPlanListMapper INSTANCE = new PaymentPlanListMapper<>();

    public final List<PaymentPlan> apply(Map<String, ? extends List<UnitPaymentPlanDetailsDto>> it) {
        ArrayList<PaymentPlan> paymentPlans = new ArrayList<>(it.size());
        for (Map.Entry<String, ? extends List<UnitPaymentPlanDetailsDto>> entry : it.entrySet()) {
            String key = entry.getKey();
            // An empty step list gives null here, so that plan gets the empty name.
            UnitPaymentPlanDetailsDto paymentPlanDetailsDto = CollectionsKt.firstOrNull(entry.getValue());
            PaymentPlanModel paymentPlanModel;
            String paymentPlanName;
            // Falls back to an empty name when the steps carry none.
            if (paymentPlanDetailsDto == null || (paymentPlanModel = paymentPlanDetailsDto.getPaymentPlanModel()) == null
                    || (paymentPlanName = paymentPlanModel.getPaymentPlanName()) == null) {
                paymentPlanName = "";
            }
            Iterable<UnitPaymentPlanDetailsDto> steps = entry.getValue();
            // Presizes to the step count when the steps are a collection, and to 10 otherwise.
            ArrayList<PaymentPlanDetails> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
            for (UnitPaymentPlanDetailsDto step : steps) {
                details.add(new PaymentPlanDetails(step));
            }
            paymentPlans.add(new PaymentPlan(key, paymentPlanName, details));
        }
        return paymentPlans;
    }

    @Override
    public Object apply(Object o) {
        return apply((Map) o);
    }
}
