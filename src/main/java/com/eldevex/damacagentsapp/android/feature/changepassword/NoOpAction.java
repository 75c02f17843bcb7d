package com.eldevex.damacagentsapp.android.feature.changepassword;

import e1.o.b.a;
import app.util.collections.j;

/**
 * This is a shared singleton callback that does nothing and returns e1.j.a when it is invoked.
 */
public final class NoOpAction extends j implements a {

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

    @Override // e1.o.b.a
    public Object invoke() {
        doNothing();
        return e1.j.a;
    }
}
