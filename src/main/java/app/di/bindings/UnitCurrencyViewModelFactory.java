/*
 * Dagger factory that builds a ViewModel through the static
 * ViewModelMapModule.provideUnitCurrencyMapping, so it needs only two providers and no module
 * instance.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

import app.unit.list.UnitCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitCurrencyViewModelFactory implements Factory<ViewModel> {
    public final Provider<UnitCallback> unitRepository;
    public final Provider<CurrencyManager> currencyManager;

    public UnitCurrencyViewModelFactory(Provider<UnitCallback> unitRepository, Provider<CurrencyManager> currencyManager) {
        this.unitRepository = unitRepository;
        this.currencyManager = currencyManager;
    }

    @Override
    public ViewModel get() {
        // UnitCallback is fetched before CurrencyManager, and each is fetched again on every call.
        // A null view model throws NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(ViewModelMapModule.provideUnitCurrencyMapping(unitRepository.get(), currencyManager.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
