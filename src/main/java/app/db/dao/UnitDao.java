package app.db.dao;

import app.cache.entity.UnitEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 *    Data Access Objects (DAO)
 */
public interface UnitDao {

    // The members UnitDaoImpl implements and UnitRepositoryImpl calls.

    Completable deleteById(String unitId);

    Completable insertUnit(UnitEntity results);

    Single<List<UnitEntity>> findAllUnits();

    Completable insertUnits(List<UnitEntity> results);

    Completable deleteAllUnits();

    Maybe<UnitEntity> findUnitById(String unitId);
}
