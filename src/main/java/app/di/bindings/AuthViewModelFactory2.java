package app.di.bindings;

import app.login.promotions.LoginRepository;

import b1.n.a0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an a0 through LoginModule.provideLoginViewModel, resolving LoginRepository anew on each
 * get().
 */
public final class AuthViewModelFactory2 implements Factory<a0> {
    public final LoginModule authModule;
    public final Provider<LoginRepository> authRepository;

    public AuthViewModelFactory2(LoginModule authModule, Provider<LoginRepository> authRepository) {
        this.authModule = authModule;
        this.authRepository = authRepository;
    }

    @Override
    public a0 get() {
        // A null from the module throws NullPointerException carrying this message.
        return (a0) Preconditions.checkNotNull(authModule.provideLoginViewModel(authRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
