package app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.cache.entity.CurrencyRateEntity;

import b1.s.g;
import b1.s.i;
import b1.u.a.f;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyRateDaoImpl implements CurrencyRateDao {
  public final g __db;

  public final b1.s.b __insertionAdapterOfCurrencyRateEntity;

  public CurrencyRateDaoImpl(g __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyRateEntity = new b1.s.b(__db) {
      @Override
      public String c() {
        // OR REPLACE overwrites an existing row that conflicts on a key. Column order here fixes
        // the bind positions 1 to 5 below.
        return "INSERT OR REPLACE INTO `CurrencyRateEntity`(`id`,`date`,`rate`,`fromCurrency`,`toCurrency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void a(f statement, Object entity) {
        CurrencyRateEntity value = (CurrencyRateEntity) entity;
        if (value.getId() == null) {
          statement.a(1);
        } else {
          statement.a(1, value.getId());
        }
        if (value.getDate() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getDate());
        }
        // rate is a primitive double, so it is bound with no null branch.
        statement.a(3, value.getRate());
        if (value.getFromCurrency() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getFromCurrency());
        }
        if (value.getToCurrency() == null) {
          statement.a(5);
        } else {
          statement.a(5, value.getToCurrency());
        }
      }
    };
  }

  // Looks up one rate for a from/to currency pair. The query runs inside the callable, not when
  // this method is called.
  public m<CurrencyRateEntity> findRate(String from, String to) {
    final i _statement = i.a(
      "SELECT * FROM CurrencyRateEntity WHERE fromCurrency = ? AND toCurrency = ?", 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, to);
    }
    Callable<CurrencyRateEntity> callable = new Callable<CurrencyRateEntity>() {
      @Override
      public CurrencyRateEntity call() throws Exception {
        final Cursor _cursor = b1.s.m.b.a(__db, _statement, false);
        try {
          final int _cursorIndexOfId = b1.s.m.a.a(_cursor, "id");
          final int _cursorIndexOfDate = b1.s.m.a.a(_cursor, "date");
          final int _cursorIndexOfRate = b1.s.m.a.a(_cursor, "rate");
          final int _cursorIndexOfFromCurrency = b1.s.m.a.a(_cursor, "fromCurrency");
          final int _cursorIndexOfToCurrency = b1.s.m.a.a(_cursor, "toCurrency");
          final CurrencyRateEntity _result;
          // Only the first matching row is read; any further rows for the pair are ignored.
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
          // No match throws EmptyResultSetException instead of yielding null, unlike findUnitById.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.e);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when the empty-result exception is
          // thrown.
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
}
