package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import g1.d0;

import j1.m;

import javax.inject.Provider;

/**
 * Uses provideRetrofit, while PaymentRetrofitFactory uses provideRetrofitDamac with the same host
 * and setup. The client comes from whatever okHttpClientProvider is bound to, and a null result
 * throws.
 */
public final class RetrofitFactory implements Factory<m> {

    /* Constructors */
    public RetrofitFactory(NetworkModule module, Provider<d0> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public m get() {
        m retrofit = module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }


    public final NetworkModule module;
    public final Provider<d0> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
}
