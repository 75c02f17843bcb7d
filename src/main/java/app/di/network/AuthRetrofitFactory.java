/*
 * Dagger factory that builds a Retrofit through NetworkModule.provideLoginRetrofit. It pairs
 * whatever OkHttpClient and Gson its providers give with the login base URL, the RxJava 2 call
 * adapter and a Gson converter.
 */
package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AuthRetrofitFactory implements Factory<Retrofit> {

    /* Constructors */
    public AuthRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public Retrofit get() {
        // A new Retrofit is built on every get(), because neither this factory nor the module
        // caches one.
        Retrofit retrofit = module.provideLoginRetrofit(okHttpClientProvider.get(), gsonProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }


    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
}
