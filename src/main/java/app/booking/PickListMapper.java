/*
 * RxJava Function that turns a map of payment-plan detail lists into a PickListResponse holding
 * one PickListValues per map value, in the map's iteration order; the keys are not read. Each
 * value is built from the first element of its list, taking the plan name from its
 * PaymentPlanModel and its plan id. Either is left null when the list is empty or the part is
 * missing. The untyped apply casts to Map and forwards, and INSTANCE is shared since the mapper
 * keeps no state.
 */
package app.booking;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.booking.PickListValues;
import com.eldevex.damacagentsapp.android.data.unit.model.PaymentPlanModel;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PickListMapper<T, R> implements Function {
    public static final PickListMapper INSTANCE = new PickListMapper<>();

    public PickListMapper() {
    }

    public final PickListResponse apply(Map<String, ? extends List<UnitPaymentPlanDetailsDto>> map) {
        String paymentPlanName;
        PaymentPlanModel paymentPlanModel;
        if (map != null) {
            Iterable<? extends List<UnitPaymentPlanDetailsDto>> values = map.values();
            // values() is a Collection, so the list is presized to the number of plans.
            ArrayList<PickListValues> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            // Each plan is described by the first entry of its list
            for (List<UnitPaymentPlanDetailsDto> list : values) {
                boolean z = true;
                String str = null;
                UnitPaymentPlanDetailsDto unitPaymentPlanDetailsDto2 = (UnitPaymentPlanDetailsDto) CollectionsKt.firstOrNull(list);
                if (unitPaymentPlanDetailsDto2 == null || (paymentPlanModel = unitPaymentPlanDetailsDto2.getPaymentPlanModel()) == null) {
                    paymentPlanName = null;
                } else {
                    paymentPlanName = paymentPlanModel.getPaymentPlanName();
                }
                UnitPaymentPlanDetailsDto unitPaymentPlanDetailsDto3 = (UnitPaymentPlanDetailsDto) CollectionsKt.firstOrNull(list);
                if (unitPaymentPlanDetailsDto3 != null) {
                    str = unitPaymentPlanDetailsDto3.getPaymentPlanId();
                }
                // The first argument is always true; e.g. a list whose first entry has plan name
                // "Gold" and id "P1" yields PickListValues(true, "Gold", "P1"), and an empty list
                // yields PickListValues(true, null, null).
                PickListValues pickListValues2 = new PickListValues(z, paymentPlanName, str);
                arrayList.add(pickListValues2);
            }
            return new PickListResponse(arrayList);
        }
        Intrinsics.checkParameterIsNotNull(null, "map");
        throw null;
    }

    @Override
    public Object apply(Object o) {
        return apply((Map) o);
    }
}
