/*
 * Wraps the profile API for ProfileViewModel, which reaches the network directly through the
 * public api field. A null API fails the Kotlin parameter check at construction.
 */
package app.profile;

import com.eldevex.damacagentsapp.android.network.ProfileApi;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepository {
    public final ProfileApi api;

    public ProfileRepository(ProfileApi profileApi) {
        if (profileApi != null) {
            this.api = profileApi;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "api");
        throw null;
    }
}
