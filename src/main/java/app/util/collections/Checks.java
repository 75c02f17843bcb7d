package app.util.collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kotlin.jvm.internal.Intrinsics checks under the names app.booking2.BookingDetailsAdapter uses.
 */
public final class Checks {
    private Checks() {
    }

    /** A required parameter was null: throws. */
    public static void checkParameter(String name) {
        Intrinsics.checkParameterIsNotNull(null, name);
    }

    /** A platform value that must not be null. */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** Kotlin's ==. */
    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
