/*
 * Fetches all promotions from PromotionsApi as a map, converts each entry to a Promotion with the
 * injected KeyedTransformer, and emits them as a list sorted by CreatedDateComparator. The
 * conversion is a Single map step, so it runs on each emission of the API Single. The resulting
 * Single is passed through RxExt.applyIoSchedulers before it is returned.
 */
package app.promotion.viewmodel;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.util.RxExt;

import app.cache.mapper.KeyedTransformer;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.network.PromotionsApi;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PromotionsRepository implements PromotionSource {
    public final PromotionsApi promotionsApi;
    public final KeyedTransformer<PromotionDto, Promotion> mapper;

    public PromotionsRepository(PromotionsApi promotionsApi, KeyedTransformer<PromotionDto, Promotion> keyedTransformer) {
        // Both dependencies are checked at construction, so a null one fails here rather than on
        // the first request.
        if (promotionsApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "promotionsApi");
            throw null;
        }
        if (keyedTransformer == null) {
            Intrinsics.checkParameterIsNotNull(null, "mapper");
            throw null;
        }
        this.promotionsApi = promotionsApi;
        this.mapper = keyedTransformer;
    }

    public Single<List<Promotion>> getPromotions() {
        Single c = this.promotionsApi.getAll().map(new Function() {
            @Override
            public Object apply(Object o) {
                Map map = (Map) o;
                if (map == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                Iterable entrySet = map.entrySet();
                Collection kVar = new ArrayList(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
                // Each map key goes to the transformer together with its value; an empty map gives
                // an empty list.
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    kVar.add((Promotion) ((KeyedTransformer) PromotionsRepository.this.mapper).transform((String) entry.getKey(), entry.getValue()));
                }
                // sortedWith returns a new list with the newest created date first and undated
                // promotions last.
                return CollectionsKt.sortedWith(kVar, new CreatedDateComparator());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(c, "promotionsApi.getAll()\n …ding { it.createdDate } }");
        return RxExt.applyIoSchedulers(c);
    }
}
