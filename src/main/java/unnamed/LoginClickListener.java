/*
 * Routes the login screen's clicks by kind: 0 skips login, 1 validates and logs in, 2 opens the
 * forgot password screen, and 3 hides the keyboard. The host must be a LoginActivity, which
 * supplies the tracker, validation and login steps.
 */
package unnamed;

import android.content.Intent;
import app.util.ViewExt;
import android.view.View;

import app.notification.EncryptionHelper;
import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the clicks of the login screen by kind.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Values other than 0 to 3 throw a NullPointerException.
     */
    public final int kind;
    public final Object host;

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity;
        switch (this.kind) {
            case 0:
                ((LoginActivity) this.host).getAnalyticsTracker().logLoginSkipped();
                // The skip is logged before EncryptionHelper's stored values are cleared and the
                // main activity starts.
                EncryptionHelper.INSTANCE.clearStoredValues();
                ((LoginActivity) this.host).startMainActivity();
                return;
            case 1:
                // Failed validation leaves the screen as it is, because attemptLogin runs only
                // after validateInputs returns true.
                if (LoginActivity.validateInputs((LoginActivity) this.host)) {
                    ((LoginActivity) this.host).attemptLogin();
                    return;
                }
                return;
            case 2:
                loginActivity = (LoginActivity) this.host;
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                return;
            case 3:
                loginActivity = (LoginActivity) this.host;
                // A null view fails this check before the keyboard is hidden.
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ViewExt.hideKeyboard(loginActivity, view);
                return;
            default:
                throw null;
        }
    }

    public LoginClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
