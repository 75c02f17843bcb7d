/*
 * Dagger factory that binds CommissionRepository by passing a CommissionApi from its provider to
 * CommissionModule.provideCommissionRepository.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CommissionApi;

import app.feature.commission.tab.CommissionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommissionRepositoryFactory implements Factory<CommissionRepository> {
    /**
     * The module instance whose method does the construction; apart from the API provider, the
     * factory holds no state.
     */
    public final CommissionModule commissionModule;
    public final Provider<CommissionApi> commissionApi;

    public CommissionRepositoryFactory(CommissionModule commissionModule,
                                       Provider<CommissionApi> commissionApi) {
        this.commissionModule = commissionModule;
        this.commissionApi = commissionApi;
    }

    @Override
    public CommissionRepository get() {
        // The API is resolved first and the module method runs after it; a null repository throws
        // NullPointerException and is never injected.
        return (CommissionRepository) Preconditions.checkNotNull(commissionModule.provideCommissionRepository(commissionApi.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
