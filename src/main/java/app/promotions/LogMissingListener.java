/*
 * Default payment-plan click callback: one shared function object that only writes an info message
 * through Timber, marking that no real listener was set.
 */
package app.promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class LogMissingListener extends Lambda<Unit> implements Function0<Unit> {
    public static final LogMissingListener instance = new LogMissingListener();

    public final void logMissing() {
        Timber.i("OnPaymentPlanClicked invoked but no listener was set!", new Object[0]);
    }

    @Override
    public Unit invoke() {
        logMissing();
        return Unit.INSTANCE;
    }

    public LogMissingListener() {
        super(0);
    }
}
