/*
 * Wraps LeadsModule.provideLeadsApi as a Dagger Factory, turning the injected Retrofit into a
 * LeadsApi proxy whenever one is requested.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LeadsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class LeadsApiFactory implements Factory<LeadsApi> {
    public final LeadsModule module;
    public final Provider<Retrofit> retrofitProvider;

    public LeadsApiFactory(LeadsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public LeadsApi get() {
        // Each get() reads retrofitProvider again and creates a new proxy;
        // Preconditions.checkNotNull throws with this message instead of returning null.
        return (LeadsApi) Preconditions.checkNotNull(this.module.provideLeadsApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
