/*
 * RxJava function that saves one UnitDetailsDto locally. It reaches the repository through the
 * enclosing SaveFunction, converts the DTO to a UnitEntity with the repository's mapper, and
 * returns the result of inserting that entity through the DAO, which it casts to UnitDaoImpl.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.cache.entity.UnitEntity;
import app.db.dao.UnitDao;
import app.db.dao.UnitDaoImpl;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailsMapper<T, R> implements Function {
    public final UnitRepositoryImpl.SaveFunction outer;

    @Override
    public Object apply(Object o) {
        UnitDetailsDto it = (UnitDetailsDto) o;
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // this$0 is the UnitRepositoryImpl that owns the outer SaveFunction, giving access to its
        // DAO and mapper.
        UnitRepositoryImpl repository = this.outer.this$0;
        UnitDao unitDao = repository.unitDao;
        UnitEntity entity = repository.dtoToEntityMapper.transform(it);
        return ((UnitDaoImpl) unitDao).insertUnit(entity);
    }

    public UnitDetailsMapper(UnitRepositoryImpl.SaveFunction outer) {
        this.outer = outer;
    }
}
