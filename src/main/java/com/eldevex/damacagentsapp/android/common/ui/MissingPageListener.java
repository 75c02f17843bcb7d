/*
 * Placeholder page-change callback kept as one shared INSTANCE. invoke unboxes the page index it
 * gets, logs at info level through Timber that the page changed with no listener set, and returns
 * Unit.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MissingPageListener extends Lambda implements Function1 {
    public static final MissingPageListener INSTANCE;

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number, or the cast throws.
        this.logMissingPage(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void logMissingPage(int it) {
        String message = "Changed to page " + it + " but no listener was set!";
        Object[] args = new Object[0];

        timber.log.Timber.i(message, args);

    }

    public MissingPageListener() {
        super(1);
    }

    static {
        MissingPageListener instance = new MissingPageListener();
        INSTANCE = instance;
    }
}
