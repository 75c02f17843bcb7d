/*
 * Dagger factory whose result is typed only as the ViewModel base class;
 * LoginModule.provideLoginViewModel decides the concrete type.
 */
package app.di.bindings;

import app.login.promotions.LoginRepository;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an ViewModel through LoginModule.provideLoginViewModel, resolving LoginRepository anew on each
 * get().
 */
public final class AuthViewModelFactory2 implements Factory<ViewModel> {
    public final LoginModule authModule;
    public final Provider<LoginRepository> authRepository;

    public AuthViewModelFactory2(LoginModule authModule, Provider<LoginRepository> authRepository) {
        this.authModule = authModule;
        this.authRepository = authRepository;
    }

    @Override
    public ViewModel get() {
        // The repository is fetched before the module method runs, so a throw from that provider
        // means no view model is built; a null view model throws NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(authModule.provideLoginViewModel(authRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
