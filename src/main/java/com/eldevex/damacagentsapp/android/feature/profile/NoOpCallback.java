/*
 * A shared Kotlin function with no arguments: invoke runs the empty execute and returns Unit.
 * ProfileActivity passes INSTANCE as the callback of its no-network message dialog.
 */
package com.eldevex.damacagentsapp.android.feature.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return kotlin.Unit.INSTANCE;
    }

    // Intentionally empty.
    public final void execute() {}
}
