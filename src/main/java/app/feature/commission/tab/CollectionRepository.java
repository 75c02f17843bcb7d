/*
 * Wraps the collection list call of CollectionApi. fetchCollectionList requires non-null grouping
 * and period arguments, then returns the API's Single after passing it through
 * RxExt.applyIoSchedulers.
 */
package app.feature.commission.tab;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;
import com.eldevex.damacagentsapp.android.network.CollectionApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionRepository {
    public final CollectionApi api;

    public CollectionRepository(CollectionApi collectionApi) {
        if (collectionApi == null) {
            // A null api fails here at construction, so fetchCollectionList can use api without
            // checking it.
            Intrinsics.checkParameterIsNotNull(null, "collectionApi");
            throw null;
        }
        this.api = collectionApi;
    }

    public final Single<CollectionListModel> fetchCollectionList(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "groupBy");
            throw null;
        }
        if (str2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "period");
            throw null;
        }
        return RxExt.applyIoSchedulers(this.api.getCollectionList(str, str2));
    }
}
