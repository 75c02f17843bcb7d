/*
 * Dagger factory that builds a PromotionsRepository by passing the LoginPromotionsAPI from its
 * provider to LoginModule.provideLoginPromotionsRepository. SessionDataFactory takes a
 * PromotionsRepository provider as its input for the promotions ViewModel.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LoginPromotionsAPI;

import app.login.promotions.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPromotionsFactory  implements Factory {

	public final LoginModule sessionModule;
	public final Provider<LoginPromotionsAPI> loginPromotionsApiProvider;

	public LoginPromotionsFactory(LoginModule sessionModule, Provider<LoginPromotionsAPI> loginPromotionsApiProvider) {
		this.sessionModule = sessionModule;
		this.loginPromotionsApiProvider = loginPromotionsApiProvider;
	}

	@Override
	public Object get() {
		// The module is held in a field named sessionModule, but it is a LoginModule. A null
		// repository throws a NullPointerException with this message.
		return (PromotionsRepository) Preconditions.checkNotNull(
				sessionModule.provideLoginPromotionsRepository(loginPromotionsApiProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
