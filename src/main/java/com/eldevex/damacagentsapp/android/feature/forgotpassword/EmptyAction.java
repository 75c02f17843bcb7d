/*
 * A do-nothing Kotlin callback: invoke runs the empty perform and returns Unit, and the shared
 * INSTANCE is the action passed with the no-network message dialog in ForgotPasswordActivity.
 */
package com.eldevex.damacagentsapp.android.feature.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void perform() {
    }
}
