/*
 * Dagger factory that builds the plain OkHttpClient through NetworkModule.provideOkHttpClient.
 * That client has only the Accept-JSON, logging and BackendUrlInterceptor interceptors and
 * 60-second timeouts, with no token interceptor or authenticator.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class LoginOkHttpClientFactory implements Factory<OkHttpClient> {

    /* Constructors */
    public LoginOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }


    @Override
    public OkHttpClient get() {
        // The logging interceptor is fetched again on each call and must be non-null, or the
        // module throws.
        OkHttpClient client = module.provideOkHttpClient(httpLoggingInterceptorProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }


    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
}
