/*
 * Dagger factory that supplies a ViewModel by passing a CurrencyManager from its provider to the
 * static ViewModelMapModule.provideCurrencyManagerMapping, not provideCurrencyMapping. A null
 * result makes Preconditions.checkNotNull throw a NullPointerException.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyManagerViewModelFactory implements Factory<ViewModel> {
  public final Provider<CurrencyManager> currencyManagerProvider;

  public CurrencyManagerViewModelFactory(Provider<CurrencyManager> currencyManagerProvider) {
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
        ViewModelMapModule.provideCurrencyManagerMapping(currencyManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
