/*
 * Adapts ProfileModule.provideProfileApi to Dagger's Factory, turning the injected Retrofit into a
 * ProfileApi proxy whenever one is requested.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProfileApiFactory implements Factory<ProfileApi> {
    public final ProfileModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ProfileApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public ProfileApi get() {
        // Each get() asks retrofitProvider again and builds a new proxy; a null result throws
        // NullPointerException with the quoted message.
        return (ProfileApi) Preconditions.checkNotNull(this.module.provideProfileApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
