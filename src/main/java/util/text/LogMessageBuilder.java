package util.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outline of "check a view is not null, then start a StringBuilder" (seen as c.b.a.a.a.a):
 * callers append the text and set it on that view.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    /** Checks value is not null (name is its source text in the message) and returns a new builder. */
    public static StringBuilder create(Object value, String name) {
        Intrinsics.checkExpressionValueIsNotNull(value, name);
        return new StringBuilder();
    }
}
