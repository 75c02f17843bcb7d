/*
 * Room-style implementation of UnitDao over the UnitEntity table. One insertion adapter and two
 * shared delete statements are built once in the constructor and reused by every call. The write
 * methods return Completables whose work runs inside a database transaction only when subscribed,
 * and each hands its shared statement back afterwards. The read methods bind their query when
 * called, then map every column of each row into a UnitEntity on subscription. findAllUnits yields
 * a possibly empty list, while findUnitById completes without a value when nothing matches. Both
 * the id lookup and the id delete match the id column, not unitId.
 */
package app.db.dao;

import android.database.Cursor;

import app.cache.entity.UnitEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDaoImpl implements UnitDao {
  public final RoomDatabase __db;

  // Shared by insertUnit and insertUnits, so both write with the same column order and the same
  // replace-on-conflict behaviour.
  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfUnitEntity;

  // Compiled once and reused by deleteById; a caller must release it after each acquire so the
  // cached statement can be handed out again.
  public final SharedSQLiteStatement __deleteAdapterOfUnitEntity;

  // Reused by deleteAllUnits under the same acquire and release rule as the id delete above.
  public final SharedSQLiteStatement __deleteAdapterOfUnitEntity_1;

  public UnitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitEntity = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns, in the order the bind() indexes 1 to 15 follow. Adding a column means
        // changing this list, the bind indexes and the cursor mapping in both query methods
        // together.
        return "INSERT OR REPLACE INTO `UnitEntity`(`unitId`,`id`,`name`,`propertyName`,`bedroomType`,`area`,`unitType`,`propertyStatus`,`viewType`,`country`,`city`,`imageUrl`,`totalPrice`,`marketingId`,`marketingName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        UnitEntity value = (UnitEntity) entity;
        // Some values are read as fields and others through getters; both kinds bind the same way,
        // with an explicit NULL for a missing string.
        if (value.unitId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.unitId);
        }
        if (value.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.id);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.getPropertyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPropertyName());
        }
        if (value.bedroomType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.bedroomType);
        }
        // The area is bound as a double, but both query methods read it back with getFloat, so
        // what comes back has only float precision.
        statement.bindDouble(6, value.getArea());
        if (value.getUnitType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUnitType());
        }
        if (value.propertyStatus == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.propertyStatus);
        }
        if (value.getViewType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getViewType());
        }
        if (value.country == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.country);
        }
        if (value.city == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.city);
        }
        if (value.imageUrl == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.imageUrl);
        }
        // The total price is bound as a long but read back with getInt in both query methods, so
        // it round-trips unchanged only while it fits in an int.
        statement.bindLong(13, value.getTotalPrice());
        if (value.marketingId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.marketingId);
        }
        if (value.marketingName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.marketingName);
        }
      }
    };
    // SharedSQLiteStatement hands out its cached compiled statement when that statement is free,
    // and builds a new one when it is already in use.
    this.__deleteAdapterOfUnitEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column, so the unitId argument of deleteById is compared against id, not
        // against the unitId column.
        return "DELETE FROM UnitEntity WHERE id = ?";
      }
    };
    this.__deleteAdapterOfUnitEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UnitEntity";
      }
    };
  }

  // Nothing runs until subscription, and every subscription repeats the delete.
  public io.reactivex.Completable deleteById(final String unitId) {
    return io.reactivex.Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The statement is acquired and bound before the transaction starts, so the bind step is
        // not covered by the catch block below.
        final SupportSQLiteStatement stmt = __deleteAdapterOfUnitEntity.acquire();
        // A null id binds SQL NULL, and "id = NULL" is never true in SQL, so deleting with null
        // removes no rows and still completes normally.
        if (unitId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, unitId);
        }
        // The transaction is committed only if setTransactionSuccessful is reached before
        // endTransaction.
        __db.beginTransaction();
        final SupportSQLiteStatement frameworkStmt = stmt;
        try {
          frameworkStmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable t) {
          __db.endTransaction();
          __deleteAdapterOfUnitEntity.release(stmt);
          throw t;
        }
        // On the success path the transaction was marked successful, so ending it commits the
        // delete.
        __db.endTransaction();
        // Hand the shared statement back for reuse
        __deleteAdapterOfUnitEntity.release(stmt);
        // Completable.fromCallable ignores the returned value, so null here only ends the work.
        return null;
      }
    });
  }

  // Inserts one entity. A row that conflicts on a key replaces the stored one, per the adapter's
  // INSERT OR REPLACE.
  public io.reactivex.Completable insertUnit(final UnitEntity results) {
    return io.reactivex.Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // EntityInsertionAdapter.insert acquires the statement, binds it, executes the insert and
          // hands the statement back, also when binding or executing throws.
          __insertionAdapterOfUnitEntity.insert(results);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // The finally block ends the transaction on every path; if insert throws, the success
          // mark was never set and the insert rolls back.
          __db.endTransaction();
        }
      }
    });
  }

  // The argument-free query is acquired once per call to findAllUnits and is shared by every
  // subscription to the returned Single.
  public Single<List<UnitEntity>> findAllUnits() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UnitEntity", 0);
    Callable<List<UnitEntity>> callable = new Callable<List<UnitEntity>>() {
      @Override
      public List<UnitEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUnitId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPropertyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfBedroomType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bedroomType");
          final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
          final int _cursorIndexOfPropertyStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "propertyStatus");
          final int _cursorIndexOfViewType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfMarketingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketingId");
          final int _cursorIndexOfMarketingName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketingName");
          // The list is presized to the row count; an empty table yields an empty list rather than
          // an error.
          final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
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
        _statement.release();
      }
    };
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable, "callable is null");
    return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFromCallable(callable));
  }

  // The whole list is written in one transaction: if any element fails, every row inserted earlier
  // from the same list is rolled back. An empty list commits nothing.
  public io.reactivex.Completable insertUnits(final List<UnitEntity> results) {
    return io.reactivex.Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities that collide on a key within the list overwrite one another, and the later
          // element in iteration order is the one kept.
          __insertionAdapterOfUnitEntity.insert(results);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Clears every row of the table in one transaction; on an already empty table it simply
  // completes.
  public io.reactivex.Completable deleteAllUnits() {
    return io.reactivex.Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The statement is acquired before the transaction, and both exit paths below release it
        // exactly once.
        final SupportSQLiteStatement stmt = __deleteAdapterOfUnitEntity_1.acquire();
        __db.beginTransaction();
        final SupportSQLiteStatement frameworkStmt = stmt;
        try {
          frameworkStmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable t) {
          __db.endTransaction();
          __deleteAdapterOfUnitEntity_1.release(stmt);
          throw t;
        }
        __db.endTransaction();
        // Hand the shared statement back for reuse
        __deleteAdapterOfUnitEntity_1.release(stmt);
        return null;
      }
    });
  }

  // Looks up by the id column; a null argument binds NULL, which never matches, so the Maybe
  // completes empty.
  public io.reactivex.Maybe<UnitEntity> findUnitById(final String unitId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UnitEntity WHERE id = ?", 1);
    int _argIndex = 1;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    Callable<UnitEntity> callable = new Callable<UnitEntity>() {
      @Override
      public UnitEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUnitId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPropertyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfBedroomType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bedroomType");
          final int _cursorIndexOfArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
          final int _cursorIndexOfPropertyStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "propertyStatus");
          final int _cursorIndexOfViewType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfMarketingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketingId");
          final int _cursorIndexOfMarketingName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketingName");
          final UnitEntity _result;
          // Only the first matching row is mapped; any other row with the same id is ignored.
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
            // MaybeFromCallable treats a null result as completion without a value, so a missing
            // unit arrives as onComplete rather than as an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable, "callable is null");
    // The cast widens the operator to the plain Maybe type expected by the RxJavaPlugins assembly
    // hook.
    return io.reactivex.plugins.RxJavaPlugins.onAssembly((io.reactivex.Maybe) new io.reactivex.internal.operators.maybe.MaybeFromCallable(callable));
  }
}
