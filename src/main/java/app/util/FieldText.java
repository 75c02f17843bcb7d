package app.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper R8 had outlined from app.booking2.BookingDetailsAdapter: the text of a field that must
 * have been found.
 */
public final class FieldText {
    private FieldText() {
    }

    public static CharSequence textOf(EditText field, String fieldName) {
        Intrinsics.checkExpressionValueIsNotNull(field, fieldName);
        return field.getText();
    }
}
