package app.messaging;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.events.RegisterDeiceStatus;

import app.util.collections.j;

/**
 * Holds no state, so the single INSTANCE can be reused.
 */
public final class RegisterDeviceResultHandler extends j implements e1.o.b.b {
    public static final RegisterDeviceResultHandler INSTANCE = new RegisterDeviceResultHandler();

    public RegisterDeviceResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handleResponse((RegisterDeviceResponse) obj);
        return e1.j.a;
    }

    /**
     * Only a status code of exactly 200 is treated as success and sends nothing. A missing code or
     * any other value hands a RegisterDeiceStatus(true) event to i1.a.a.c_2.d().
     */
    public final void handleResponse(RegisterDeviceResponse registerDeviceResponse) {
        Integer statusCode = registerDeviceResponse.getStatusCode();
        if (statusCode != null && statusCode.intValue() == 200) {
            return;
        }
        i1.a.a.c_2.d().a(new RegisterDeiceStatus(true));
    }
}
