package app.db.dao;

import android.database.Cursor;

import app.cache.entity.UnitEntity;

import b1.s.g;
import b1.s.i;
import b1.s.j;
import b1.u.a.f;
import b1.u.a.g.e;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unit table access; every public method defers its database work into a Callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDaoImpl implements UnitDao {
  public final g __db;

  public final b1.s.b __insertionAdapterOfUnitEntity;

  public final j __deleteAdapterOfUnitEntity;

  public final j __deleteAdapterOfUnitEntity_1;

  public UnitDaoImpl(g __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitEntity = new b1.s.b(__db) {
      @Override
      public String c() {
        // Fifteen columns with placeholders in the same order; each bind index below must stay in
        // step with this list.
        return "INSERT OR REPLACE INTO `UnitEntity`(`unitId`,`id`,`name`,`propertyName`,`bedroomType`,`area`,`unitType`,`propertyStatus`,`viewType`,`country`,`city`,`imageUrl`,`totalPrice`,`marketingId`,`marketingName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f statement, Object entity) {
        UnitEntity value = (UnitEntity) entity;
        if (value.unitId == null) {
          statement.a(1);
        } else {
          statement.a(1, value.unitId);
        }
        if (value.id == null) {
          statement.a(2);
        } else {
          statement.a(2, value.id);
        }
        if (value.name == null) {
          statement.a(3);
        } else {
          statement.a(3, value.name);
        }
        if (value.getPropertyName() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getPropertyName());
        }
        if (value.bedroomType == null) {
          statement.a(5);
        } else {
          statement.a(5, value.bedroomType);
        }
        // area is a float and totalPrice an int, so both always take the two-argument bind with no
        // null check.
        statement.a(6, value.getArea());
        if (value.getUnitType() == null) {
          statement.a(7);
        } else {
          statement.a(7, value.getUnitType());
        }
        if (value.propertyStatus == null) {
          statement.a(8);
        } else {
          statement.a(8, value.propertyStatus);
        }
        if (value.getViewType() == null) {
          statement.a(9);
        } else {
          statement.a(9, value.getViewType());
        }
        if (value.country == null) {
          statement.a(10);
        } else {
          statement.a(10, value.country);
        }
        if (value.city == null) {
          statement.a(11);
        } else {
          statement.a(11, value.city);
        }
        if (value.imageUrl == null) {
          statement.a(12);
        } else {
          statement.a(12, value.imageUrl);
        }
        statement.a(13, value.getTotalPrice());
        if (value.marketingId == null) {
          statement.a(14);
        } else {
          statement.a(14, value.marketingId);
        }
        if (value.marketingName == null) {
          statement.a(15);
        } else {
          statement.a(15, value.marketingName);
        }
      }
    };
    this.__deleteAdapterOfUnitEntity = new j(__db) {
      @Override
      public String c() {
        // Matches the id column; deleteById passes its unitId argument into this placeholder.
        return "DELETE FROM UnitEntity WHERE id = ?";
      }
    };
    this.__deleteAdapterOfUnitEntity_1 = new j(__db) {
      @Override
      public String c() {
        // No WHERE clause, so every row is removed.
        return "DELETE FROM UnitEntity";
      }
    };
  }

  // Deletes rows whose id equals unitId. Nothing runs until the callable is invoked.
  public io.reactivex.Completable deleteById(final String unitId) {
    return d1.c.b.a(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final f stmt = __deleteAdapterOfUnitEntity.a();
        if (unitId == null) {
          stmt.a(1);
        } else {
          stmt.a(1, unitId);
        }
        // c() opens the bracket before executing. k() runs only after the delete succeeds, and e()
        // closes it on both paths.
        __db.c();
        final e frameworkStmt = (e) stmt;
        try {
          frameworkStmt.b();
          __db.k();
        } catch (Throwable t) {
          // On failure e() still runs and the statement goes back to the adapter before
          // rethrowing.
          __db.e();
          __deleteAdapterOfUnitEntity.a(stmt);
          throw t;
        }
        __db.e();
        // Hand the shared statement back for reuse
        if (frameworkStmt == __deleteAdapterOfUnitEntity.c) {
          __deleteAdapterOfUnitEntity.a.set(false);
        }
        return null;
      }
    });
  }

  // Inserts or replaces one unit. e() in finally closes the bracket on every path; k() is reached
  // only after a successful execute.
  public io.reactivex.Completable insertUnit(final UnitEntity results) {
    return d1.c.b.a(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          // The statement is taken inside the try, so e() still runs if acquiring it throws.
          final f stmt = __insertionAdapterOfUnitEntity.a();
          try {
            // Binding and executing each hand the statement back on failure, so a bad entity does
            // not keep it held.
            __insertionAdapterOfUnitEntity.a(stmt, results);
          } catch (Throwable t) {
            __insertionAdapterOfUnitEntity.a(stmt);
            throw t;
          }
          final e frameworkStmt = (e) stmt;
          try {
            frameworkStmt.a();
          } catch (Throwable t) {
            __insertionAdapterOfUnitEntity.a(stmt);
            throw t;
          }
          // Hand the shared statement back for reuse
          if (frameworkStmt == __insertionAdapterOfUnitEntity.c) {
            __insertionAdapterOfUnitEntity.a.set(false);
          }
          __db.k();
          return null;
        } finally {
          __db.e();
        }
      }
    });
  }

  // An empty table yields an empty list, not an error.
  public m<List<UnitEntity>> findAllUnits() {
    final i _statement = i.a("SELECT * FROM UnitEntity", 0);
    Callable<List<UnitEntity>> callable = new Callable<List<UnitEntity>>() {
      @Override
      public List<UnitEntity> call() throws Exception {
        final Cursor _cursor = b1.s.m.b.a(__db, _statement, false);
        try {
          // Column indices are resolved once per call, before the row loop.
          final int _cursorIndexOfUnitId = b1.s.m.a.a(_cursor, "unitId");
          final int _cursorIndexOfId = b1.s.m.a.a(_cursor, "id");
          final int _cursorIndexOfName = b1.s.m.a.a(_cursor, "name");
          final int _cursorIndexOfPropertyName = b1.s.m.a.a(_cursor, "propertyName");
          final int _cursorIndexOfBedroomType = b1.s.m.a.a(_cursor, "bedroomType");
          final int _cursorIndexOfArea = b1.s.m.a.a(_cursor, "area");
          final int _cursorIndexOfUnitType = b1.s.m.a.a(_cursor, "unitType");
          final int _cursorIndexOfPropertyStatus = b1.s.m.a.a(_cursor, "propertyStatus");
          final int _cursorIndexOfViewType = b1.s.m.a.a(_cursor, "viewType");
          final int _cursorIndexOfCountry = b1.s.m.a.a(_cursor, "country");
          final int _cursorIndexOfCity = b1.s.m.a.a(_cursor, "city");
          final int _cursorIndexOfImageUrl = b1.s.m.a.a(_cursor, "imageUrl");
          final int _cursorIndexOfTotalPrice = b1.s.m.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfMarketingId = b1.s.m.a.a(_cursor, "marketingId");
          final int _cursorIndexOfMarketingName = b1.s.m.a.a(_cursor, "marketingName");
          // Sized from the row count so the list does not need to grow while rows are added.
          final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitEntity _item;
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpBedroomType;
            _tmpBedroomType = _cursor.getString(_cursorIndexOfBedroomType);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpUnitType;
            _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
            final String _tmpPropertyStatus;
            _tmpPropertyStatus = _cursor.getString(_cursorIndexOfPropertyStatus);
            final String _tmpViewType;
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpTotalPrice;
            // totalPrice is read as an int, matching the entity's int field.
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final String _tmpMarketingId;
            _tmpMarketingId = _cursor.getString(_cursorIndexOfMarketingId);
            final String _tmpMarketingName;
            _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
            _item = new UnitEntity(_tmpUnitId,_tmpId,_tmpName,_tmpPropertyName,_tmpBedroomType,_tmpArea,_tmpUnitType,_tmpPropertyStatus,_tmpViewType,_tmpCountry,_tmpCity,_tmpImageUrl,_tmpTotalPrice,_tmpMarketingId,_tmpMarketingName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    };
    d1.c.u.b.b.a(callable, "callable is null");
    return d1.c.w.a.a(new d1.c.u.e.e.f(callable));
  }

  // The whole list shares one c()/k()/e() bracket. If any row fails, k() is skipped for the entire
  // batch.
  public io.reactivex.Completable insertUnits(final List<UnitEntity> results) {
    return d1.c.b.a(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfUnitEntity.a(results);
          __db.k();
        } finally {
          __db.e();
        }
        return null;
      }
    });
  }

  public io.reactivex.Completable deleteAllUnits() {
    return d1.c.b.a(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Unlike deleteById, there is nothing to bind, since the SQL has no placeholder.
        final f stmt = __deleteAdapterOfUnitEntity_1.a();
        __db.c();
        final e frameworkStmt = (e) stmt;
        try {
          frameworkStmt.b();
          __db.k();
        } catch (Throwable t) {
          __db.e();
          __deleteAdapterOfUnitEntity_1.a(stmt);
          throw t;
        }
        __db.e();
        // Hand the shared statement back for reuse
        if (frameworkStmt == __deleteAdapterOfUnitEntity_1.c) {
          __deleteAdapterOfUnitEntity_1.a.set(false);
        }
        return null;
      }
    });
  }

  // Matches the id column, not unitId. A missing row gives a null result rather than an exception.
  public io.reactivex.Maybe<UnitEntity> findUnitById(final String unitId) {
    final i _statement = i.a("SELECT * FROM UnitEntity WHERE id = ?", 1);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, unitId);
    }
    Callable<UnitEntity> callable = new Callable<UnitEntity>() {
      @Override
      public UnitEntity call() throws Exception {
        final Cursor _cursor = b1.s.m.b.a(__db, _statement, false);
        try {
          final int _cursorIndexOfUnitId = b1.s.m.a.a(_cursor, "unitId");
          final int _cursorIndexOfId = b1.s.m.a.a(_cursor, "id");
          final int _cursorIndexOfName = b1.s.m.a.a(_cursor, "name");
          final int _cursorIndexOfPropertyName = b1.s.m.a.a(_cursor, "propertyName");
          final int _cursorIndexOfBedroomType = b1.s.m.a.a(_cursor, "bedroomType");
          final int _cursorIndexOfArea = b1.s.m.a.a(_cursor, "area");
          final int _cursorIndexOfUnitType = b1.s.m.a.a(_cursor, "unitType");
          final int _cursorIndexOfPropertyStatus = b1.s.m.a.a(_cursor, "propertyStatus");
          final int _cursorIndexOfViewType = b1.s.m.a.a(_cursor, "viewType");
          final int _cursorIndexOfCountry = b1.s.m.a.a(_cursor, "country");
          final int _cursorIndexOfCity = b1.s.m.a.a(_cursor, "city");
          final int _cursorIndexOfImageUrl = b1.s.m.a.a(_cursor, "imageUrl");
          final int _cursorIndexOfTotalPrice = b1.s.m.a.a(_cursor, "totalPrice");
          final int _cursorIndexOfMarketingId = b1.s.m.a.a(_cursor, "marketingId");
          final int _cursorIndexOfMarketingName = b1.s.m.a.a(_cursor, "marketingName");
          final UnitEntity _result;
          // If several rows share the id, only the first is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPropertyName;
            _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            final String _tmpBedroomType;
            _tmpBedroomType = _cursor.getString(_cursorIndexOfBedroomType);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpUnitType;
            _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
            final String _tmpPropertyStatus;
            _tmpPropertyStatus = _cursor.getString(_cursorIndexOfPropertyStatus);
            final String _tmpViewType;
            _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final String _tmpMarketingId;
            _tmpMarketingId = _cursor.getString(_cursorIndexOfMarketingId);
            final String _tmpMarketingName;
            _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
            _result = new UnitEntity(_tmpUnitId,_tmpId,_tmpName,_tmpPropertyName,_tmpBedroomType,_tmpArea,_tmpUnitType,_tmpPropertyStatus,_tmpViewType,_tmpCountry,_tmpCity,_tmpImageUrl,_tmpTotalPrice,_tmpMarketingId,_tmpMarketingName);
          } else {
            _result = null;
          }
          // Null when the cursor was empty; callers must expect a possibly absent unit.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    };
    d1.c.u.b.b.a(callable, "callable is null");
    return d1.c.w.a.a((io.reactivex.Maybe) new d1.c.u.e.c.a(callable));
  }
}
