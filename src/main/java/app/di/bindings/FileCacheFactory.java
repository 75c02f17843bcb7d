/*
 * Dagger factory that returns the IntentFactory of File that AppModule2.provideFileCache builds
 * from the Context its provider gives.
 */
package app.di.bindings;

import android.content.Context;

import app.notification.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileCacheFactory  implements Factory {

	public final AppModule2 appModule;
	public final Provider<Context> contextProvider;

	public FileCacheFactory(AppModule2 appModule, Provider<Context> contextProvider) {
		this.appModule = appModule;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// The type argument of this cast is unchecked at runtime. Preconditions guards only
		// against null, throwing with this message.
		return (IntentFactory<File>) Preconditions.checkNotNull(appModule.provideFileCache(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
