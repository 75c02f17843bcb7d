package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import g1.d0;
import g1.r0.b;

import javax.inject.Provider;

/**
 * Supplies the client from provideOkHttpClient, which has the Accept header, logging and 60-second
 * durations but no authenticator. The logging interceptor is fetched anew on each get().
 */
public final class LoginOkHttpClientFactory implements Factory<d0> {

    /* Constructors */
    public LoginOkHttpClientFactory(NetworkModule module, Provider<b> httpLoggingInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }


    @Override
    public d0 get() {
        d0 client = module.provideOkHttpClient(httpLoggingInterceptorProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }


    public final NetworkModule module;
    public final Provider<b> httpLoggingInterceptorProvider;
}
