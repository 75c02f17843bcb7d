/*
 * A zero-argument callback that opens the payment plan screen for the fragment's unit, passing its
 * id and the view model's total price. The fragment sets it on the payment plans card as the
 * handler for payment-schedule clicks.
 */
package app.promotions;

import android.content.Context;

import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentPlanClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final UnitDetailsFragment fragment;

    @Override
    public Unit invoke() {
        PaymentPlanActivity.Companion companion = PaymentPlanActivity.companion;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
        // getUnitId throws if onViewCreated has not yet set unitId.
        companion.start(requireContext, UnitDetailsFragment.getUnitId(this.fragment), this.fragment.getViewModel().getTotalPrice());
        return Unit.INSTANCE;
    }

    public PaymentPlanClickListener(UnitDetailsFragment unitDetailsFragment) {
        super(0);
        this.fragment = unitDetailsFragment;
    }
}
