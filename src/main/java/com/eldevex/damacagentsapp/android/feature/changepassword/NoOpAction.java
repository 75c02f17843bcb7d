package com.eldevex.damacagentsapp.android.feature.changepassword;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This is a shared singleton callback that does nothing and returns kotlin.Unit.INSTANCE when it is invoked.
 */
public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE;

    static {
        NoOpAction noOpAction = new NoOpAction();
        INSTANCE = noOpAction;
    }

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        doNothing();
        return kotlin.Unit.INSTANCE;
    }
}
