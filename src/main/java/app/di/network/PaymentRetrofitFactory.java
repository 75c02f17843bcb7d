package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import g1.d0;

import j1.m;

import javax.inject.Provider;

/**
 * Uses provideRetrofitDamac, not provideRetrofit, although both build the same tenant-host setup.
 * The client and gson are fetched from their providers on each get(), and a null result throws.
 */
public final class PaymentRetrofitFactory implements Factory<m> {

    /* Constructors */
    public PaymentRetrofitFactory(NetworkModule module, Provider<d0> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public m get() {
        m retrofit = module.provideRetrofitDamac(okHttpClientProvider.get(), gsonProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }


    public final NetworkModule module;
    public final Provider<d0> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
}
