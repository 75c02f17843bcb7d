package com.eldevex.damacagentsapp.android.feature.profile;

import e1.o.b.a;
import app.util.collections.j;

/**
 * Shared stateless callback that does nothing when invoked; one instance serves every caller.
 */
public final class NoOpCallback extends j implements a {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return e1.j.a;
    }

    // Intentionally empty.
    public final void execute() {}
}
