/*
 * Error callback for device registration. It turns any failure into a RegisterDeiceStatus(true)
 * event posted on the default EventBus, so subscribers there learn of it without a reference to
 * the caller.
 */
package app.messaging;

import com.eldevex.damacagentsapp.android.data.messaging.events.RegisterDeiceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterDeviceErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final RegisterDeviceErrorHandler INSTANCE = new RegisterDeviceErrorHandler();

    public RegisterDeviceErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null throwable throws instead of posting the event.
        if (throwable == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new RegisterDeiceStatus(true));
    }
}
