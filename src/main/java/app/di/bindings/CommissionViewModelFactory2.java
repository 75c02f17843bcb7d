/*
 * Dagger factory that exposes the commission view model only under the ViewModel base type and
 * leaves its construction to CommissionModule.
 */
package app.di.bindings;

import app.feature.commission.tab.CommissionRepository;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ViewModel from CommissionModule.provideCommissionViewModel, resolving CommissionRepository
 * through its provider on every call.
 */
public final class CommissionViewModelFactory2 implements Factory<ViewModel> {
    public final CommissionModule commissionModule;
    public final Provider<CommissionRepository> commissionRepository;

    public CommissionViewModelFactory2(CommissionModule commissionModule, Provider<CommissionRepository> commissionRepository) {
        this.commissionModule = commissionModule;
        this.commissionRepository = commissionRepository;
    }

    @Override
    public ViewModel get() {
        // An exception from the repository provider propagates before the module method runs. A
        // null view model throws NullPointerException with the message below.
        return (ViewModel) Preconditions.checkNotNull(commissionModule.provideCommissionViewModel(commissionRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
