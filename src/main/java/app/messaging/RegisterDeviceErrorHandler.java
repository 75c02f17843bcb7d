package app.messaging;

import com.eldevex.damacagentsapp.android.data.messaging.events.RegisterDeiceStatus;

import app.util.collections.i;
import app.util.collections.j;

public final class RegisterDeviceErrorHandler extends j implements e1.o.b.b {
    public static final RegisterDeviceErrorHandler INSTANCE = new RegisterDeviceErrorHandler();

    public RegisterDeviceErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return e1.j.a;
    }

    /**
     * Every error, whatever its type, sends the same RegisterDeiceStatus(true) event as a non-200
     * response. A null throwable is rejected first.
     */
    public final void invoke(Throwable throwable) {
        if (throwable == null) {
            i.a("it");
            throw null;
        }
        i1.a.a.c_2.d().a(new RegisterDeiceStatus(true));
    }
}
