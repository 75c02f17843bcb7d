/*
 * Dagger factory that returns the SharedPreferences that AppModule2.provideSharedPreferences opens
 * from the Context its provider supplies.
 */
package app.di.bindings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory  implements Factory {

	public final Provider<Context> contextProvider;
	public final AppModule2 appModule;

	public SharedPreferencesFactory(AppModule2 appModule, Provider<Context> contextProvider) {
		this.appModule = appModule;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// The Context provider is asked on every call. A null SharedPreferences throws a
		// NullPointerException with this message.
		return (SharedPreferences) Preconditions.checkNotNull(
				appModule.provideSharedPreferences(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
