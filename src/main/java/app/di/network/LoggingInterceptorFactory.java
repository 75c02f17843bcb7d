/*
 * Dagger factory that returns NetworkModule.provideHttpLoggingInterceptor(). The module builds a
 * new interceptor on each call, and because the two literals it compares differ, the level is NONE
 * and nothing is logged.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    /* Constructors */
    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }


    @Override
    public HttpLoggingInterceptor get() {
        HttpLoggingInterceptor interceptor = module.provideHttpLoggingInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }


    public final NetworkModule module;
}
