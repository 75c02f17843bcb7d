/*
 * Dagger factory that obtains FirebaseAnalytics from AppModule2.provideFirebaseAnalytics, using
 * the Context its provider supplies on each get call.
 */
package app.di.bindings;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory  implements Factory {

	public final Provider<Context> contextProvider;
	public final AppModule2 appModule;

	public FirebaseAnalyticsFactory(AppModule2 appModule, Provider<Context> contextProvider) {
		this.appModule = appModule;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// A null from the module becomes a NullPointerException with this message instead of being
		// passed on to consumers.
		return (FirebaseAnalytics) Preconditions.checkNotNull(
				appModule.provideFirebaseAnalytics(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
