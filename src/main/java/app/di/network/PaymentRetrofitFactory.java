/*
 * Dagger factory that calls the module's second Retrofit method. Its setup matches
 * provideRetrofit: the shared base URL, the RxJava 2 call adapter and a Gson converter over the
 * injected client.
 */
package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PaymentRetrofitFactory implements Factory<Retrofit> {

    /* Constructors */
    public PaymentRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public Retrofit get() {
        // The client and Gson are taken from their providers on each call, and a null from either
        // makes the module throw.
        Retrofit retrofit = module.provideRetrofitDamac(okHttpClientProvider.get(), gsonProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }


    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
}
