/*
 * Dagger factory that builds the login promotions ViewModel by passing the PromotionsRepository
 * from its provider to LoginModule.provideLoginPromotionsViewModel on every get call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.login.promotions.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDataFactory  implements Factory {

	public final LoginModule sessionModule;
	public final Provider<PromotionsRepository> sessionDataProvider;

	public SessionDataFactory(LoginModule sessionModule, Provider<PromotionsRepository> sessionDataProvider) {
		this.sessionModule = sessionModule;
		this.sessionDataProvider = sessionDataProvider;
	}

	@Override
	public Object get() {
		// Whatever the field names say, the input is a PromotionsRepository. A null ViewModel from
		// the module throws with this message.
		return (ViewModel) Preconditions.checkNotNull(
				sessionModule.provideLoginPromotionsViewModel(sessionDataProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
