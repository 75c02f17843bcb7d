/*
 * Dagger factory producing the UnitDao by handing the AppDatabase from its provider to
 * DatabaseModule.provideUnitDao.
 */
package app.di.bindings;

import app.db.dao.UnitDao;
import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalCacheFactory implements Factory {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public LocalCacheFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The database is requested on each get, before the module call; a null DAO from the module
    // throws NullPointerException here.
    return (UnitDao) Preconditions.checkNotNull(module.provideUnitDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
