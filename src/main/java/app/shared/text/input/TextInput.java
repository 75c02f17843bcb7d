package app.shared.text.input;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Outlined helper of ChangePasswordActivity.validateInputs (R8 pulled the repeated
 * "field.text.toString().trim()" into one method).
 */
public final class TextInput {

    private TextInput() {
    }

    /**
     * The field's text, trimmed. The name is the source text of the field expression, used in the
     * null-check message like the app's other checks.
     */
    public static String getText(TextView field, String name) {
        Intrinsics.checkExpressionValueIsNotNull(field, name);
        return StringsKt.trim((CharSequence) String.valueOf(field.getText())).toString();
    }
}
