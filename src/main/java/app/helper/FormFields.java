package app.helper;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Form-field helpers of the lead form (R8 had outlined these pieces of CreateLeadFragment). The
 * name argument is the field's id name, used in the message when the field is missing.
 */
public final class FormFields {
    private FormFields() {
    }

    /** The field's current text as a String ("" when empty). */
    public static String getFieldText(EditText field, String name) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        return String.valueOf(field.getText());
    }

    /** Shows the string resource as the layout's error and sets whether the error is enabled. */
    public static void showFieldError(TextInputLayout layout, String name, Fragment fragment, int messageId,
                                      String messageName, boolean errorEnabled) {
        Intrinsics.checkExpressionValueIsNotNull(layout, name);
        String message = fragment.getString(messageId);
        Intrinsics.checkExpressionValueIsNotNull(message, messageName);
        layout.setError(message);
        layout.setErrorEnabled(errorEnabled);
    }
}
