package app.promotions;

/**
 * Default for PaymentPlanAdapter.onPaymentPlanClicked. Invoking it only emits a fixed message and
 * changes no state.
 */
public final class LogMissingListener extends e1.o.c.j implements e1.o.b.a<e1.j> {
    public static final LogMissingListener instance = new LogMissingListener();

    public final void logMissing() {
        k1.a.a.c_4.c("OnPaymentPlanClicked invoked but no listener was set!", new Object[0]);
    }

    @Override
    public e1.j invoke() {
        logMissing();
        return e1.j.a;
    }

    public LogMissingListener() {
        super(0);
    }
}
