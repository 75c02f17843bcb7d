/*
 * An RxJava error consumer that sends undeliverable errors to the subclass's onUndeliverable.
 * Every other error has its stack trace printed and is then passed to the current thread's
 * uncaught-exception handler. Subclasses choose what happens to undeliverable errors, while
 * passToUncaughtHandler stays fixed.
 */
package app.core.di;

import io.reactivex.exceptions.UndeliverableException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RxErrorHandler implements io.reactivex.functions.Consumer<Throwable> {

    public abstract void onUndeliverable(UndeliverableException e);

    @Override
    public void accept(Throwable throwable) {
        if (throwable == null) {
            Intrinsics.checkParameterIsNotNull(null, "throwable");
            throw null;
        }
        // UndeliverableException wraps an error that RxJava could not deliver, such as one raised
        // after the downstream was disposed.
        if (throwable instanceof UndeliverableException) {
            onUndeliverable((UndeliverableException) throwable);
        } else {
            throwable.printStackTrace();
            passToUncaughtHandler(throwable);
        }
    }

    public final void passToUncaughtHandler(Throwable throwable) {
        if (throwable == null) {
            Intrinsics.checkParameterIsNotNull(null, "throwable");
            throw null;
        }
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(currentThread, "currentThread");
        // getUncaughtExceptionHandler falls back to the thread group when no handler is set on the
        // thread, so a live thread always has one to call.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
