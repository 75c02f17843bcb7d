package app.promotions;

import android.content.Context;

import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;

/**
 * Payment schedule callback that opens the payment plan screen for this unit and its total price.
 * getUnitId fails rather than opening the screen without a unit.
 */
public final class PaymentPlanClickListener extends e1.o.c.j implements e1.o.b.a<e1.j> {
    public final UnitDetailsFragment fragment;

    @Override
    public e1.j invoke() {
        PaymentPlanActivity.Companion companion = PaymentPlanActivity.companion;
        Context requireContext = this.fragment.requireContext();
        e1.o.c.i.a((Object) requireContext, "requireContext()");
        companion.start(requireContext, UnitDetailsFragment.getUnitId(this.fragment), this.fragment.getViewModel().getTotalPrice());
        return e1.j.a;
    }

    public PaymentPlanClickListener(UnitDetailsFragment unitDetailsFragment) {
        super(0);
        this.fragment = unitDetailsFragment;
    }
}
