package outline;

import android.os.Bundle;

/**
 * A helper that R8 outlined from the rewards dialogs (a one-entry
 * bundleOf).
 */
public final class Bundles {
    private Bundles() {
    }

    /** A Bundle holding the one string entry (Kotlin's bundleOf(key to value)). */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }
}
