/*
 * Builds the unit ViewModel for the graph by combining a UnitCallback and a CurrencyManager, each
 * drawn from its own provider only when get() runs.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.unit.list.UnitCallback;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of UnitModule.provideUnitViewModel, as dagger writes it.
 */
public final class UnitModule_ProvideUnitViewModelFactory implements Factory<ViewModel> {
  public final UnitModule module;

  /**
   * Supplies the UnitCallback given as the first argument to provideUnitViewModel.
   */
  public final Provider<UnitCallback> unitRepositoryProvider;

  public final Provider<CurrencyManager> currencyManagerProvider;

  public UnitModule_ProvideUnitViewModelFactory(UnitModule module, Provider<UnitCallback> unitRepositoryProvider, Provider<CurrencyManager> currencyManagerProvider) {
    this.module = module;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments evaluate left to right, so the UnitCallback is fetched before the CurrencyManager,
    // and a throw from the first skips the second.
    return Preconditions.checkNotNull(module.provideUnitViewModel(unitRepositoryProvider.get(), currencyManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
