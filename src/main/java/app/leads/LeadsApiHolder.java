/*
 * Bundles the plain and authenticated leads API clients into one object and refuses null for
 * either one at construction.
 */
package app.leads;

import com.eldevex.damacagentsapp.android.network.LeadsApi;
import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;

import kotlin.jvm.internal.Intrinsics;

public final class LeadsApiHolder {
    public final LeadsApi leadsApi;
    public final LeadsApiWithAuth leadsApiWithAuth;

    public LeadsApiHolder(LeadsApi leadsApi, LeadsApiWithAuth leadsApiWithAuth) {
        // Each null argument makes checkParameterIsNotNull throw with that parameter's name, so no
        // holder is built half-filled.
        if (leadsApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "leadsApi");
            throw null;
        }
        if (leadsApiWithAuth == null) {
            Intrinsics.checkParameterIsNotNull(null, "leadsApiWithAuth");
            throw null;
        }
        this.leadsApi = leadsApi;
        this.leadsApiWithAuth = leadsApiWithAuth;
    }
}
