/*
 * Opens the database file through the configured helper factory, creating both tables on first
 * open. Each open sets mDatabase and starts the invalidation tracker that watches the two tables.
 * One DAO per table kind is built lazily and then reused, and clearAllTables empties both tables
 * in one transaction.
 */
package com.eldevex.damacagentsapp.android.common.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.CurrencyRateDao;
import app.db.dao.CurrencyRateDaoImpl;
import app.db.dao.UnitDao;
import app.db.dao.UnitDaoImpl;

import java.util.HashMap;

/**
 * What Room's annotation processor generates for AppDatabase (the build runs no annotation
 * processor): the two tables with the columns the DAOs read and write, and one DAO instance
 * each. DatabaseModule loads this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so that a DAO built under the lock in unitDao or currencyRateDao is
  // seen fully constructed by threads that read it without the lock.
  private volatile UnitDao _unitDao;

  private volatile CurrencyRateDao _currencyRateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 matches the version declared on AppDatabase. The open helper compares it with the
    // file's stored version to choose between creating and upgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds the table. area and totalPrice
        // are NOT NULL, so an insert without them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitEntity` (`unitId` TEXT, `id` TEXT, `name` TEXT, `propertyName` TEXT, `bedroomType` TEXT, `area` REAL NOT NULL, `unitType` TEXT, `propertyStatus` TEXT, `viewType` TEXT, `country` TEXT, `city` TEXT, `imageUrl` TEXT, `totalPrice` INTEGER NOT NULL, `marketingId` TEXT, `marketingName` TEXT, PRIMARY KEY(`unitId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyRateEntity` (`id` TEXT, `date` TEXT, `rate` REAL NOT NULL, `fromCurrency` TEXT, `toCurrency` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to RoomOpenHelper below, which compares it with the
        // stored one when opening, so the two must be edited together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4e1c2f9b8d7e6f5a4b3c2d1e0f9a8b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays for createAllTables to
        // overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `UnitEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrencyRateEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a4e1c2f9b8d7e6f5a4b3c2d1e0f9a8b7", "a4e1c2f9b8d7e6f5a4b3c2d1e0f9a8b7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. Observers of either table are
    // told about writes to it.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "UnitEntity", "CurrencyRateEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UnitEntity`");
      _db.execSQL("DELETE FROM `CurrencyRateEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded. The checkpoint writes any
      // write-ahead log back into the main file, and VACUUM then shrinks the file, since SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UnitDao unitDao() {
    // This is the fast path without locking. The second check under the lock stops two threads
    // from each building a UnitDaoImpl.
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized (this) {
        if (_unitDao == null) {
          _unitDao = new UnitDaoImpl(this);
        }
        return _unitDao;
      }
    }
  }

  @Override
  public CurrencyRateDao currencyRateDao() {
    if (_currencyRateDao != null) {
      return _currencyRateDao;
    } else {
      synchronized (this) {
        if (_currencyRateDao == null) {
          _currencyRateDao = new CurrencyRateDaoImpl(this);
        }
        return _currencyRateDao;
      }
    }
  }
}
