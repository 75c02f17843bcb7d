package app.feature.commission.tab;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.data.commission.CommissionListModel;
import com.eldevex.damacagentsapp.android.network.CommissionApi;

import app.util.collections.i;

public final class CommissionRepository {
    public final CommissionApi commissionApi;

    public CommissionRepository(CommissionApi commissionApi) {
        if (commissionApi == null) {
            i.a("commissionApi");
            throw null;
        }
        this.commissionApi = commissionApi;
    }

    /**
     * All five arguments must be non-null, or the call throws before any request. Empty strings
     * pass the check and are forwarded unchanged.
     */
    public final d1.c.m<CommissionListModel> fetchCommissionList(String graphType, String period, String pageNumber, String pageSize, String searchKey) {
        if (graphType == null) {
            i.a("graphType");
            throw null;
        }
        if (period == null) {
            i.a("period");
            throw null;
        }
        if (pageNumber == null) {
            i.a("pageNumber");
            throw null;
        }
        if (pageSize == null) {
            i.a("pageSize");
            throw null;
        }
        if (searchKey == null) {
            i.a("searchKey");
            throw null;
        }
        // The API result is passed through MediaSessionCompat.a before it is returned.
        return MediaSessionCompat.a(this.commissionApi.getCommissionList(graphType, period, pageNumber, pageSize, searchKey));
    }
}
