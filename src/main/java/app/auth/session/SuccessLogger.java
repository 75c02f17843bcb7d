/*
 * Singleton no-argument Kotlin function that writes the message "Success" through Timber at debug
 * level, with no format arguments, and returns Unit.
 */
package app.auth.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessLogger extends Lambda implements Function0 {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    public SuccessLogger() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = "Success";
        timber.log.Timber.d(str, new Object[0]);
        return Unit.INSTANCE;
    }
}
