/*
 * Supplies one shared zero-argument callback for message dialogs that does no work and returns
 * Unit, so a dialog can close without a follow-up.
 */
package com.eldevex.damacagentsapp.android.feature.promotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Alert callback that does nothing
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invokeAction() {}
}
