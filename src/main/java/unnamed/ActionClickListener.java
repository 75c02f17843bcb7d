package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;

/**
 * Click handler of the change password screen, with the action chosen by kind: 0 (change password
 * button) submits the change when the inputs are valid, 1 (login button of the success panel)
 * goes to a fresh login task. Other kinds throw NullPointerException, like the app's other
 * kind-switched listeners.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The same checks and submission as the Done key of the confirm field.
                if (ChangePasswordActivity.validateInputs((ChangePasswordActivity) this.target)) {
                    ((ChangePasswordActivity) this.target).submitPasswordChange();
                }
                return;
            case 1:
                ChangePasswordActivity.access$goToLogin((ChangePasswordActivity) this.target);
                return;
            default:
                throw null;
        }
    }
}
