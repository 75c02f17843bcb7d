/*
 * Wraps the token API used for push messaging. One call registers a device token for a user and
 * the other unregisters a user's device. Both return the API's Single after passing it through
 * RxExt.applyIoSchedulers.
 */
package app.messaging.remote;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.UnRegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingRepository {
    public final FirebaseTokenAPI api;

    /**
     * A null API throws here, so both calls can use api without checking it.
     */
    public MessagingRepository(FirebaseTokenAPI firebaseTokenAPI) {
        if (firebaseTokenAPI != null) {
            this.api = firebaseTokenAPI;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "firebaseTokenApi");
            throw null;
        }
    }

    /**
     * A null token throws before the API is called. A null userId is sent as an empty string.
     */
    public final Single<RegisterDeviceResponse> registerDeviceToken(String userId, String token) {
        String fallback = "";
        if (token != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("sendDeiceToken---token---- ");
            sb.append(token);
            String logMessage = sb.toString();
            FirebaseTokenAPI firebaseTokenAPI = this.api;
            if (userId == null) {
                userId = fallback;
            }
            return RxExt.applyIoSchedulers(firebaseTokenAPI.sendDeiceToken(userId, token));
        }
        Intrinsics.checkParameterIsNotNull(null, "token");
        throw null;
    }

    /**
     * Sends the user id, or an empty string for null, together with the flag true. Unlike
     * registration, no argument here is rejected.
     */
    public final Single<UnRegisterDeviceResponse> unregisterDeviceToken(String userId) {
        StringBuilder sb = new StringBuilder();
        sb.append("unregisterDeiceToken---- ");
        sb.append(userId);
        String logMessage = sb.toString();
        FirebaseTokenAPI firebaseTokenAPI = this.api;
        if (userId == null) {
            userId = "";
        }
        return RxExt.applyIoSchedulers(firebaseTokenAPI.unregisterDeiceToken(userId, true));
    }
}
