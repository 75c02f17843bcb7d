/*
 * Supplies one shared zero-argument Kotlin callback that does nothing: invoke runs the empty
 * doInvoke and returns Unit, so it can be passed wherever a Function0 is required.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback passed with the no-network message.
 * */
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doInvoke() {
    }
}
