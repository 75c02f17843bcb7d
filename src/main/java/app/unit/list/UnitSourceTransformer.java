/*
 * RxJava transformer that passes the upstream to the repository's markFavorite and returns its
 * result; a null upstream throws through the Kotlin parameter check.
 */
package app.unit.list;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSourceTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final UnitRepositoryImpl repository;

    public UnitSourceTransformer(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        if (upstream != null) {
            return this.repository.markFavorite(upstream);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
