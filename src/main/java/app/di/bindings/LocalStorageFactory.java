/*
 * Dagger factory producing the CurrencyRateDao by handing the AppDatabase from its provider to
 * DatabaseModule.provideCurrencyRateDao.
 */
package app.di.bindings;

import app.db.dao.CurrencyRateDao;
import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStorageFactory implements Factory {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public LocalStorageFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The database is requested on each get, before the module call; a null DAO from the module
    // throws NullPointerException with this message.
    return (CurrencyRateDao) Preconditions.checkNotNull(module.provideCurrencyRateDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
