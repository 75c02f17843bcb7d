/*
 * Only rejects a null activity, through a Kotlin parameter check; init does nothing and
 * validateActivity checks nothing beyond null.
 */
package app.core.di;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class ActivityValidator {
    @Inject
    public ActivityValidator() {
    }

    public final void init() {
    }

    public final void validateActivity(Activity activity) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }
}
