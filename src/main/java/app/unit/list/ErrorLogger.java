/*
 * Singleton callback that logs a Throwable through Timber at error level and returns Unit;
 * UnitDetailViewModel.toggleFavorite passes it as the error handler of its favorite-toggle
 * subscription.
 */
package app.unit.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // The Kotlin null check throws for a null Throwable, so Timber is reached only with a real
        // error.
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        Timber.e(it);
    }

    static {
        INSTANCE = new ErrorLogger();
    }

    public ErrorLogger() {
        super(1);
    }
}
