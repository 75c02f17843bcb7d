/*
 * Kotlin function object, shared through INSTANCE, that lower-cases a string and then upper-cases
 * its first character; for example, "hELLO wORLD" becomes "Hello world".
 */
package app.ui.listing.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirst extends Lambda<String> implements Function1<String, String> {
    public static final CapitalizeFirst INSTANCE = new CapitalizeFirst();

    @Override
    public final String invoke(String text) {
        // A null argument goes to Kotlin's parameter check, which throws.
        if (text == null) Intrinsics.checkParameterIsNotNull(null, "it");
        else {
            String temp = text.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(temp, "(this as java.lang.String).toLowerCase()");
            text = temp;
            // Empty input, and input whose first character is not a lower-case letter after
            // lowering, come back only lower-cased; for example, "1ABC" returns "1abc".
            boolean notEmpty = temp.length() > 0;
            if (notEmpty && Character.isLowerCase(temp.charAt(0))) {
                temp = temp.substring(0, 1);
                Intrinsics.checkExpressionValueIsNotNull(temp, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Both case changes use the default locale because no Locale is passed.
                String firstChar = temp.toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(firstChar, "(this as java.lang.String).toUpperCase()");
                temp = text.substring(1);
                Intrinsics.checkExpressionValueIsNotNull(temp, "(this as java.lang.String).substring(startIndex)");
                text = firstChar + temp;
            }
        }
        return text;
    }

    public CapitalizeFirst() {
        super(1);
    }
}
