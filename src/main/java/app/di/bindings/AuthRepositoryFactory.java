/*
 * Dagger factory that binds LoginRepository: get() fetches an AuthApi from its provider and hands
 * it to LoginModule.provideLoginRepository. Nothing is cached here, so every call runs the module
 * method again.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.AuthApi;

import app.login.promotions.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<LoginRepository> {
    public final LoginModule authModule;
    public final Provider<AuthApi> authApi;

    public AuthRepositoryFactory(LoginModule authModule, Provider<AuthApi> authApi) {
        this.authModule = authModule;
        this.authApi = authApi;
    }

    @Override
    public LoginRepository get() {
        // A null repository fails fast with NullPointerException carrying the message below.
        return (LoginRepository) Preconditions.checkNotNull(
                authModule.provideLoginRepository(authApi.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
