package outline;

import android.os.Bundle;

/**
 * Helpers that R8 outlined from the rewards dialogs (string concatenation and a one-entry
 * bundleOf).
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** A Bundle holding the one string entry (Kotlin's bundleOf(key to value)). */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }
}
