/*
 * Works against views that ForgotPasswordActivity caches by id, so it relies on that activity's
 * layout being present. Every done action first resets the error text and closes the keyboard, and
 * only then decides between submitting and showing the error. A true return tells the editor that
 * the action was consumed, while any other action id returns false and gets the default handling.
 */
package app.forgotpassword;

import app.util.ViewExt;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * On the keyboard's done action submits the entered username, or shows an error if it is blank.
 */
public final class UsernameEditorActionListener implements TextView.OnEditorActionListener {

    public final ForgotPasswordActivity activity;

    public UsernameEditorActionListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_DONE) {
            AppCompatTextView errorTv = (AppCompatTextView) activity._$_findCachedViewById(ViewIds.text_error_msg);
            Intrinsics.checkExpressionValueIsNotNull(errorTv, "text_error_msg");
            // INVISIBLE rather than GONE keeps the error text's space in the layout, so hiding it
            // does not shift the other fields.
            errorTv.setVisibility(View.INVISIBLE);
            ViewExt.hideKeyboard(activity, textView);

            AppCompatEditText usernameEt = (TextInputEditText) activity._$_findCachedViewById(ViewIds.edit_text_username);
            Intrinsics.checkExpressionValueIsNotNull(usernameEt, "edit_text_username");
            // Trimming first means input made only of spaces, such as "   ", counts as empty and
            // shows the error instead of submitting.
            boolean isNotEmpty = StringsKt.trim(String.valueOf(usernameEt.getText())).toString().length() > 0;
            if (isNotEmpty){
                activity.submitUsername();
            } else {
                AppCompatTextView errorMsgTv = (AppCompatTextView) activity._$_findCachedViewById(ViewIds.text_error_msg);
                Intrinsics.checkExpressionValueIsNotNull(errorMsgTv, "text_error_msg");
                errorMsgTv.setVisibility(View.VISIBLE);
                errorMsgTv.setText(activity.getString(R.string.username_error));
            }
            // Returning true marks the done action as handled, so the editor performs no default
            // action for it.
            return true;
        }
        return false;
    }
}
