/*
 * Singleton one-argument Kotlin function that logs the given Throwable through Timber at error
 * level and returns Unit; a null argument throws instead of being logged.
 */
package app.auth.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            timber.log.Timber.e((Throwable) obj);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
