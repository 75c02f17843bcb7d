/*
 * Adapts a String error callback to an Rx Throwable handler by forwarding the exception's message,
 * which may be null, to onError.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<? super String, Unit> onError;

    public UploadErrorHandler(Function1<? super String, Unit> onError) {
        super(1);
        this.onError = onError;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        onError.invoke(throwable.getMessage());
        return Unit.INSTANCE;
    }
}
