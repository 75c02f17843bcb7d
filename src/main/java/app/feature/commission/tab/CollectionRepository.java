package app.feature.commission.tab;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;
import com.eldevex.damacagentsapp.android.network.CollectionApi;

/**
 * Thin wrapper that checks arguments before calling CollectionApi.
 */
public final class CollectionRepository {
    public final CollectionApi api;

    public CollectionRepository(CollectionApi collectionApi) {
        // Construction never completes with a null api: the trailing throw null raises
        // NullPointerException if the call before it returns.
        if (collectionApi == null) {
            e1.o.c.i.a("collectionApi");
            throw null;
        }
        this.api = collectionApi;
    }

    public final d1.c.m<CollectionListModel> fetchCollectionList(String str, String str2) {
        // Both query arguments must be non-null; either null aborts before any request is built.
        if (str == null) {
            e1.o.c.i.a("groupBy");
            throw null;
        }
        if (str2 == null) {
            e1.o.c.i.a("period");
            throw null;
        }
        return MediaSessionCompat.a(this.api.getCollectionList(str, str2));
    }
}
