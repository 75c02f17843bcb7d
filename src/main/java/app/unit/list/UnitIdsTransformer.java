/*
 * RxJava transformer that hands the upstream to the repository's filterByFavorite, with
 * UnitIdSelector and UnitFavoriteCopier.INSTANCE as its two helpers, and returns the result.
 */
package app.unit.list;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class UnitIdsTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final UnitRepositoryImpl repository;

    public UnitIdsTransformer(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        if (upstream != null) {
            return this.repository.filterByFavorite(upstream, UnitIdSelector.INSTANCE, UnitFavoriteCopier.INSTANCE);
        }
        // A null upstream throws through the parameter check named it.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
