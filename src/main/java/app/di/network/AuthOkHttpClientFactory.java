/*
 * Dagger factory for the authenticated OkHttpClient. Each get() takes a logging interceptor, a
 * UserTokenInterceptor and a TokenAuthenticator from its providers and passes them to
 * NetworkModule.provideAuthOkHttpClient. That builder adds the two interceptors in that order and
 * sets the authenticator separately.
 */
package app.di.network;

import app.auth.network.TokenAuthenticator;
import app.auth.network.UserTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class AuthOkHttpClientFactory implements Factory<OkHttpClient> {

    /* Constructors */
    public AuthOkHttpClientFactory(NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<UserTokenInterceptor> authHeaderInterceptorProvider,
            Provider<TokenAuthenticator> apiAuthenticatorProvider) {

        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.apiAuthenticatorProvider = apiAuthenticatorProvider;
    }


    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the providers are queried in declaration
        // order. A null from any of them makes the module throw before a client is built.
        OkHttpClient client = module.provideAuthOkHttpClient(
                httpLoggingInterceptorProvider.get(),
                authHeaderInterceptorProvider.get(),
                apiAuthenticatorProvider.get()
        );
        // If the module returned null, the failure would happen here with Dagger's message rather
        // than at an injection site.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }


    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public final Provider<UserTokenInterceptor> authHeaderInterceptorProvider;
    public final Provider<TokenAuthenticator> apiAuthenticatorProvider;
}
