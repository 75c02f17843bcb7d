/*
 * Handles the two buttons of ForgotPasswordActivity. Type 0 checks the username field: if it holds
 * text, it submits through the activity's submitUsername, and otherwise it shows the
 * username_error message. Type 1 leaves for LoginActivity. Any other type throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Selects which handler body runs.
    public final int type;
    public final Object target;

    public ForgotPasswordClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
            Intent intent = new Intent(forgotPasswordActivity, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            forgotPasswordActivity.startActivity(intent);
            return;
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) ((ForgotPasswordActivity) this.target)._$_findCachedViewById(ViewIds.text_error_msg);
        // The error from an earlier attempt is hidden first. INVISIBLE keeps its layout space, so
        // the form does not shift when the error appears or goes.
        appCompatTextView.setVisibility(View.INVISIBLE);
        TextInputEditText textInputEditText = (TextInputEditText) ((ForgotPasswordActivity) this.target)._$_findCachedViewById(ViewIds.edit_text_username);
        // The text is trimmed before its length is checked, so "   " counts as empty and shows the
        // error. Only this check uses the trimmed text; submitUsername reads the field itself.
        if (StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString().length() > 0) {
            ((ForgotPasswordActivity) this.target).submitUsername();
            return;
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((ForgotPasswordActivity) this.target)._$_findCachedViewById(ViewIds.text_error_msg);
        // The same error view is made visible and then filled with the username_error string
        // resource, so it never shows text left over from an earlier attempt.
        appCompatTextView2.setVisibility(View.VISIBLE);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ((ForgotPasswordActivity) this.target)._$_findCachedViewById(ViewIds.text_error_msg);
        appCompatTextView3.setText(((ForgotPasswordActivity) this.target).getString(R.string.username_error));
    }
}
