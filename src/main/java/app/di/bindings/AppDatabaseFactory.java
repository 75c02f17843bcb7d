/*
 * Dagger factory that supplies an AppDatabase by passing the Context from its provider to
 * DatabaseModule.provideAppDatabase each time get is called.
 */
package app.di.bindings;

import android.content.Context;

import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory  implements Factory {

	public final Provider<Context> contextProvider;
	public final DatabaseModule databaseModule;

	public AppDatabaseFactory(DatabaseModule databaseModule, Provider<Context> contextProvider) {
		this.databaseModule = databaseModule;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// If the module method returns null, Preconditions throws a NullPointerException with this
		// message. The cast narrows the Object that the raw Factory's get returns.
		return (AppDatabase) Preconditions.checkNotNull(
				databaseModule.provideAppDatabase(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
