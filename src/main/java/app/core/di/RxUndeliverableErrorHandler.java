/*
 * Logs each undeliverable RxJava error through Timber at error level, instead of passing it on;
 * other errors still take RxErrorHandler's default path to the uncaught-exception handler.
 */
package app.core.di;

import io.reactivex.exceptions.UndeliverableException;
import kotlin.jvm.internal.Intrinsics;

public final class RxUndeliverableErrorHandler extends RxErrorHandler {
    @Override
    public void onUndeliverable(UndeliverableException undeliverableException) {
        if (undeliverableException == null) {
            Intrinsics.checkParameterIsNotNull(null, "undeliverableException");
            throw null;
        }
        timber.log.Timber.e(undeliverableException);
    }

}
