/*
 * Checks PaymentPlanListMapper, which turns a map of plan key to steps into a list of PaymentPlan,
 * and PlanAtPositionMapper, which picks one plan from that list. The tests build the map by hand
 * in insertion order and read the result by index.
 */
package app.paymentplan.details;

import static org.junit.Assert.assertEquals;

import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;
import com.eldevex.damacagentsapp.android.data.unit.model.PaymentPlanModel;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The payment plans response (plan key -> steps) becomes one PaymentPlan per key. */
public class PaymentPlanListMapperTest {

    /**
     * Only id, percent, milestone and plan name vary; a null planName leaves the step without a
     * PaymentPlanModel.
     */
    private static UnitPaymentPlanDetailsDto step(String id, float percent, String milestone, String planName) {
        return new UnitPaymentPlanDetailsDto("plan", "desc " + id, percent, milestone, null, id,
                planName == null ? null : new PaymentPlanModel(planName));
    }

    @Test
    public void eachKeyIsAPlanNamedByItsFirstStep() {
        // LinkedHashMap keeps P1 before P2; the index-based assertions below rely on the mapper
        // keeping that order.
        Map<String, List<UnitPaymentPlanDetailsDto>> response = new LinkedHashMap<>();
        // The second step carries a different plan name, which shows the plan's name is taken from
        // the first step only.
        response.put("P1", Arrays.asList(step("a", 10f, "On booking", "60/40"), step("b", 90f, null, "other name")));
        response.put("P2", Collections.singletonList(step("c", 100f, "On handover", null)));

        List<PaymentPlan> plans = PaymentPlanListMapper.INSTANCE.apply(response);

        assertEquals(2, plans.size());
        assertEquals("P1", plans.get(0).getId());
        assertEquals("60/40", plans.get(0).getName());
        assertEquals(2, plans.get(0).getSteps().size());
        assertEquals("a", plans.get(0).getSteps().get(0).getId());
        // A delta of 0 demands the exact float passed to step().
        assertEquals(90f, plans.get(0).getSteps().get(1).getPercentValue(), 0f);
        // No plan model on the first step: the name is empty (the screen then calls it "Plan n").
        assertEquals("P2", plans.get(1).getId());
        assertEquals("", plans.get(1).getName());
    }

    @Test
    public void thePositionPicksThePlan() {
        Map<String, List<UnitPaymentPlanDetailsDto>> response = new LinkedHashMap<>();
        response.put("P1", Collections.singletonList(step("a", 100f, null, "A")));
        response.put("P2", Collections.singletonList(step("b", 100f, null, "B")));
        List<PaymentPlan> plans = PaymentPlanListMapper.INSTANCE.apply(response);

        // Position 1 picks the second plan, P2, whose step names it "B"; the cast is needed
        // because invoke's result is not typed as PaymentPlan.
        assertEquals("B", ((PaymentPlan) new PlanAtPositionMapper<>(1).invoke(plans)).getName());
    }
}
