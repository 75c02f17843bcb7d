/*
 * Dagger factory that builds a Retrofit via NetworkModule.provideRetrofit from its injected
 * OkHttpClient and Gson. The result has the shared base URL, the RxJava 2 call adapter and a
 * converter using that Gson.
 */
package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {

    /* Constructors */
    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public Retrofit get() {
        Retrofit retrofit = module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
        // The null check means a module method that returned null fails here with a clear message.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }


    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
}
