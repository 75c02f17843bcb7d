package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import app.cache.entity.UnitEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps cached favorite entities to UnitDto with the repository's unitMapper, keeping their order.
 */
public final class FavoritesMapper<T, R> implements d1.c.t.d<T, R> {
    public final UnitRepositoryImpl repository;

    public FavoritesMapper(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        List<UnitEntity> list = (List) obj;
        // A null list throws; an empty list yields an empty result.
        if (list == null) {
            e1.o.c.i.a("favorites");
            throw null;
        }
        Collection arrayList = new ArrayList(e1.k.i.a(list, 10));
        for (UnitEntity entity : list) {
            arrayList.add((UnitDto) this.repository.unitMapper.transform(entity));
        }
        return arrayList;
    }
}
