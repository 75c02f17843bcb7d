/*
 * Dagger factory that produces a ViewModel from LoginModule.provideLoginViewModel, fed by the
 * LoginRepository that its provider returns.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.login.promotions.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionFactory  implements Factory {

	public final LoginModule sessionModule;
	public final Provider<LoginRepository> userSessionProvider;

	public UserSessionFactory(LoginModule sessionModule, Provider<LoginRepository> userSessionProvider) {
		this.sessionModule = sessionModule;
		this.userSessionProvider = userSessionProvider;
	}

	@Override
	public Object get() {
		// The field called userSessionProvider supplies a LoginRepository. A null ViewModel throws
		// a NullPointerException with this message.
		return (ViewModel) Preconditions.checkNotNull(
				sessionModule.provideLoginViewModel(userSessionProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
