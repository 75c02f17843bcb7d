/*
 * Room-style data access for the CurrencyRateEntity table. The insertion adapter writes an
 * entity's five columns into an INSERT OR REPLACE statement, and findRate binds a from/to currency
 * pair into a pooled query that runs only when the returned Single is subscribed. The query
 * callable reads the first matching row and fails with EmptyResultSetException when no row
 * matches. The pooled query is handed back in the callable's finalize, so the same Single can be
 * subscribed again with the same bound pair.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.cache.entity.CurrencyRateEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyRateDaoImpl implements CurrencyRateDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCurrencyRateEntity;

  public CurrencyRateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL fixes the bind order, and bind() below must use indexes 1 to 5 in
    // that same order. REPLACE means a row that clashes on a key or unique constraint is
    // overwritten instead of raising a conflict error.
    this.__insertionAdapterOfCurrencyRateEntity = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CurrencyRateEntity`(`id`,`date`,`rate`,`fromCurrency`,`toCurrency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        CurrencyRateEntity value = (CurrencyRateEntity) entity;
        // Each nullable string takes an explicit bindNull branch, because the framework's
        // bindString rejects a null value.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDate());
        }
        // The rate is a primitive double, so it has no null case and is always bound as a number.
        statement.bindDouble(3, value.getRate());
        if (value.getFromCurrency() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFromCurrency());
        }
        if (value.getToCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getToCurrency());
        }
      }
    };
  }

  public Single<CurrencyRateEntity> findRate(String from, String to) {
    // The query is taken from Room's pool sized for two arguments and bound once, when findRate is
    // called rather than when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
      "SELECT * FROM CurrencyRateEntity WHERE fromCurrency = ? AND toCurrency = ?", 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    Callable<CurrencyRateEntity> callable = new Callable<CurrencyRateEntity>() {
      @Override
      public CurrencyRateEntity call() throws Exception {
        // This runs on whatever thread subscribes, so each subscription re-executes the query
        // against the current table contents.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails fast if a column is missing from the SELECT * result, for
          // example when the table schema no longer matches the entity.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfFromCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromCurrency");
          final int _cursorIndexOfToCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toCurrency");
          final CurrencyRateEntity _result;
          // Only the first row is read: if two rows share the same from and to pair, the one the
          // cursor returns first wins and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final String _tmpFromCurrency;
            _tmpFromCurrency = _cursor.getString(_cursorIndexOfFromCurrency);
            final String _tmpToCurrency;
            _tmpToCurrency = _cursor.getString(_cursorIndexOfToCurrency);
            _result = new CurrencyRateEntity(_tmpId,_tmpDate,_tmpRate,_tmpFromCurrency,_tmpToCurrency);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an error here;
          // subscribers receive onError with EmptyResultSetException instead of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success path and the throwing path.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is only returned once the callable is garbage collected, which keeps
        // the bound arguments valid for every later subscription.
        _statement.release();
      }
    };
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable, "callable is null");
    // This is the same construction Single.fromCallable performs, including the RxJavaPlugins
    // assembly hook.
    return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFromCallable(callable));
  }
}
