/*
 * Turns the payment plan map into one summary per entry for the payment plans card. Each summary
 * holds the entry's plan count and the milestone event of its last plan. Summaries follow the
 * map's iteration order, and the map keys are not carried over.
 */
package app.promotions;

import androidx.lifecycle.Observer;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.common.ui.PaymentPlanCardView;
import com.eldevex.damacagentsapp.android.data.unit.PlanSummary;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlansObserver<T> implements Observer {
    public final UnitDetailsFragment view;

    public PaymentPlansObserver(UnitDetailsFragment unitDetailsFragment) {
        this.view = unitDetailsFragment;
    }

    @Override
    public void onChanged(Object object) {
        Map map = (Map) object;
        PaymentPlanCardView paymentPlansCardView = (PaymentPlanCardView) this.view._$_findCachedViewById(ViewIds.paymentPlansCardView);
        Intrinsics.checkExpressionValueIsNotNull(map, "paymentDetails");
        ArrayList<PlanSummary> arrayList = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String milestoneEvent;
            Collection values = (Collection) entry.getValue();
            // i is 0 for a non-empty list; a null or empty list becomes PlanSummary(0, "").
            // Example: three plans whose last milestone event is null give PlanSummary(3, "").
            int i = values != null && !values.isEmpty() ? 0 : 1;
            arrayList.add(i == 0
                    ? new PlanSummary(((List) entry.getValue()).size(),
                    (milestoneEvent = ((UnitPaymentPlanDetailsDto) CollectionsKt.last((List) entry.getValue())).getMileStoneEvent()) == null ? new String() : milestoneEvent)
                    : new PlanSummary(0, ""));
        }
        paymentPlansCardView.setPaymentPlanSummary(arrayList);
    }
}
