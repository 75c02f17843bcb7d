/*
 * Thin data source over CommissionApi: fetchCommissionList rejects any null argument, then returns
 * the API's Single passed through RxExt.applyIoSchedulers.
 */
package app.feature.commission.tab;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.commission.CommissionListModel;
import com.eldevex.damacagentsapp.android.network.CommissionApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionRepository {
    public final CommissionApi commissionApi;

    /**
     * The API must be non-null or construction throws.
     */
    public CommissionRepository(CommissionApi commissionApi) {
        if (commissionApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "commissionApi");
            throw null;
        }
        this.commissionApi = commissionApi;
    }

    /**
     * All five arguments are strings, page number and size included, and reach getCommissionList
     * unchanged and in this order; empty strings pass the checks.
     */
    public final Single<CommissionListModel> fetchCommissionList(String graphType, String period, String pageNumber, String pageSize, String searchKey) {
        if (graphType == null) {
            Intrinsics.checkParameterIsNotNull(null, "graphType");
            throw null;
        }
        if (period == null) {
            Intrinsics.checkParameterIsNotNull(null, "period");
            throw null;
        }
        if (pageNumber == null) {
            Intrinsics.checkParameterIsNotNull(null, "pageNumber");
            throw null;
        }
        if (pageSize == null) {
            Intrinsics.checkParameterIsNotNull(null, "pageSize");
            throw null;
        }
        if (searchKey == null) {
            Intrinsics.checkParameterIsNotNull(null, "searchKey");
            throw null;
        }
        // The null checks above run when this method is called, before getCommissionList is
        // invoked.
        return RxExt.applyIoSchedulers(this.commissionApi.getCommissionList(graphType, period, pageNumber, pageSize, searchKey));
    }
}
