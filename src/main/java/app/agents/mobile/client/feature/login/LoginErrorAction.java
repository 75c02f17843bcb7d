package app.agents.mobile.client.feature.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback run when the login error dialog is closed (StateObserver, ERROR). It does nothing: the
 * user stays on the login page with the fields as typed.
 */
public final class LoginErrorAction extends Lambda<Unit> implements Function0<Unit> {

    public static final LoginErrorAction INSTANCE = new LoginErrorAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public LoginErrorAction() {
        super(0);
    }
}
