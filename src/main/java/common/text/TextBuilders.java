package common.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outlines (seen as c.b.a.a.a.a) that the unit filters' price labels and the unit tabs use:
 * "check a view is not null, then start a StringBuilder" and "text followed by a number".
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Checks value is not null (name is its source text in the message) and returns a new builder. */
    public static StringBuilder begin(Object value, String name) {
        Intrinsics.checkExpressionValueIsNotNull(value, name);
        return new StringBuilder();
    }

    /** The text followed by the number, e.g. "Unsupported " and 4 give "Unsupported 4". */
    public static String join(String text, int number) {
        return text + number;
    }
}
