package app.messaging;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.events.RegisterDeiceStatus;

import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can be reused.
 */
public final class RegisterDeviceResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final RegisterDeviceResultHandler INSTANCE = new RegisterDeviceResultHandler();

    public RegisterDeviceResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handleResponse((RegisterDeviceResponse) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only a status code of exactly 200 is treated as success and sends nothing. A missing code or
     * any other value hands a RegisterDeiceStatus(true) event to org.greenrobot.eventbus.EventBus.getDefault().
     */
    public final void handleResponse(RegisterDeviceResponse registerDeviceResponse) {
        Integer statusCode = registerDeviceResponse.getStatusCode();
        if (statusCode != null && statusCode.intValue() == 200) {
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new RegisterDeiceStatus(true));
    }
}
