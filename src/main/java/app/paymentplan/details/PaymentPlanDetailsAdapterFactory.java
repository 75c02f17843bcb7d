package app.paymentplan.details;

import app.util.collections.j;

/**
 * Creates a new, empty adapter each time invoke runs. How often that happens depends on the
 * delegate that holds this factory.
 */
public final class PaymentPlanDetailsAdapterFactory extends j<PaymentPlanDetailsAdapter> implements e1.o.b.a<PaymentPlanDetailsAdapter> {
    public static final PaymentPlanDetailsAdapterFactory INSTANCE = new PaymentPlanDetailsAdapterFactory();

    @Override
    public final PaymentPlanDetailsAdapter invoke() {
        return new PaymentPlanDetailsAdapter();
    }

    public PaymentPlanDetailsAdapterFactory() {
        super(0);
    }
}
