/*
 * Dagger factory that builds a ViewModel through SessionModule.provideProfileViewModel from the
 * SessionService its provider returns.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.session.ui.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserBindingFactory  implements Factory {

	public final SessionModule module;
	public final Provider<SessionService> userProvider;

	public UserBindingFactory(SessionModule module, Provider<SessionService> userProvider) {
		this.module = module;
		this.userProvider = userProvider;
	}

	@Override
	public Object get() {
		// Each call asks the provider again. A null ViewModel becomes a NullPointerException with
		// this message.
		return (ViewModel) Preconditions.checkNotNull(module.provideProfileViewModel(userProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
