package common.helper;

import android.os.Bundle;

/**
 * Bundle helper that R8 had outlined from BookingConfirmationFragment: a Bundle holding two string
 * entries, put in argument order.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle createBundle(String firstKey, String firstValue, String secondKey, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }
}
