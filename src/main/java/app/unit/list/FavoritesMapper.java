/*
 * RxJava mapping step that turns a list of cached UnitEntity rows into UnitDto objects through the
 * repository's unitMapper, keeping the input order.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import app.cache.entity.UnitEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesMapper<T, R> implements Function<T, R> {
    public final UnitRepositoryImpl repository;

    public FavoritesMapper(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        // A null list throws through the Kotlin parameter check named favorites; an empty list
        // yields an empty result.
        List<UnitEntity> list = (List) obj;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "favorites");
            throw null;
        }
        // The output is presized to the input size, since each entity maps to exactly one DTO.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UnitEntity entity : list) {
            arrayList.add((UnitDto) this.repository.unitMapper.transform(entity));
        }
        return arrayList;
    }
}
