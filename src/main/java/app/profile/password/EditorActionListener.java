/*
 * Handles the keyboard's done action on the change-password form: it hides the keyboard and the
 * old error, validates the inputs and, if they pass, submits the change.
 */
package app.profile.password;

import app.util.ViewExt;
import android.view.KeyEvent;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ChangePasswordActivity activity;

    public EditorActionListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Other actions are not consumed, so the system's default handling still runs for
            // them.
            return false;
        }
        ChangePasswordActivity changePasswordActivity = this.activity;
        TextInputEditText textInputEditText = (TextInputEditText) changePasswordActivity.findCachedView(ViewIds.edit_text_confirm_password);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "edit_text_confirm_password");
        ViewExt.hideKeyboard(changePasswordActivity, textInputEditText);
        TextView textView2 = (AppCompatTextView) this.activity.findCachedView(ViewIds.text_error_msg);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "text_error_msg");
        // It hides the earlier error but keeps its space in the layout, so
        // the form does not shift.
        textView2.setVisibility(View.INVISIBLE);
        // The change is submitted only when validateInputs accepts the form. The action is
        // consumed either way, so a failed check does not fall through to default handling.
        if (ChangePasswordActivity.validateInputs(this.activity)) {
            this.activity.submitPasswordChange();
        }
        return true;
    }
}
