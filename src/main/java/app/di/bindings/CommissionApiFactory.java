/*
 * Dagger factory that binds CommissionApi: get() fetches the Retrofit instance from its provider
 * and passes it to CommissionModule.provideCommissionApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CommissionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommissionApiFactory implements Factory<CommissionApi> {
    public final CommissionModule commissionModule;
    public final Provider<Retrofit> retrofit;

    public CommissionApiFactory(CommissionModule commissionModule, Provider<Retrofit> retrofit) {
        this.commissionModule = commissionModule;
        this.retrofit = retrofit;
    }

    @Override
    public CommissionApi get() {
        // Nothing is cached here, so every get() calls the module method again; a null API throws
        // NullPointerException.
        return (CommissionApi) Preconditions.checkNotNull(commissionModule.provideCommissionApi(retrofit.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
