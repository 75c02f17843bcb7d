/*
 * Placeholder no-argument callback kept as one shared INSTANCE. invoke logs at info level through
 * Timber that the payment schedule click fired with no listener set, and returns Unit.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingScheduleListener extends Lambda implements Function0 {
    public static final MissingScheduleListener INSTANCE;

    @Override
    public Object invoke() {
        this.logMissingSchedule();
        return Unit.INSTANCE;
    }

    public final void logMissingSchedule() {
        // The message goes to Timber with no format arguments.
        Object[] args = new Object[0];
        String message = "OnPaymentScheduleClicked invoked but no listener was set!";

        timber.log.Timber.i(message, args);

    }

    public MissingScheduleListener() {
        super(0);
    }

    static {
        MissingScheduleListener instance = new MissingScheduleListener();
        INSTANCE = instance;
    }
}
