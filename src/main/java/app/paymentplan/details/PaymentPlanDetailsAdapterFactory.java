/*
 * Supplies a new, empty adapter each time it is invoked. The fragment passes this shared instance
 * to a lazy delegate, so the adapter is built on first access.
 */
package app.paymentplan.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaymentPlanDetailsAdapterFactory extends Lambda<PaymentPlanDetailsAdapter> implements Function0<PaymentPlanDetailsAdapter> {
    public static final PaymentPlanDetailsAdapterFactory INSTANCE = new PaymentPlanDetailsAdapterFactory();

    @Override
    public final PaymentPlanDetailsAdapter invoke() {
        return new PaymentPlanDetailsAdapter();
    }

    public PaymentPlanDetailsAdapterFactory() {
        super(0);
    }
}
