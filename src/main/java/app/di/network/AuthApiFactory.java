/*
 * Dagger factory that supplies AuthApi by handing the Retrofit from its provider to
 * NetworkModule.provideAuthApi, which builds the service proxy.
 */
package app.di.network;

import com.eldevex.damacagentsapp.android.network.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AuthApiFactory implements Factory<AuthApi> {

    /* Constructors */
    public AuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public AuthApi get() {
        AuthApi api = module.provideAuthApi(retrofitProvider.get());
        // Fails with this message if the module returns null, so consumers of this factory never
        // receive a null AuthApi.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }


    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;
}
