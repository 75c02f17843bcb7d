package com.eldevex.damacagentsapp.android.common.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache.entity.CurrencyRateEntity;
import app.cache.entity.UnitEntity;
import app.db.dao.CurrencyRateDao;
import app.db.dao.UnitDao;

/**
 * The app's Room database "damac-db" (built in DatabaseModule): cached unit details and currency
 * rates. Room's generated implementation is AppDatabase_Impl next to this class.
 */
@Database(entities = {UnitEntity.class, CurrencyRateEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  public abstract UnitDao unitDao();

  public abstract CurrencyRateDao currencyRateDao();
}
