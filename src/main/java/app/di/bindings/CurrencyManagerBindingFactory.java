/*
 * Dagger factory that supplies a ViewModel by taking a CurrencyManager from its provider and
 * passing it to the static ViewModelMapModule.provideCurrencyMapping. A null result is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyManagerBindingFactory implements Factory<ViewModel> {
  public final Provider<CurrencyManager> currencyManagerProvider;

  public CurrencyManagerBindingFactory(Provider<CurrencyManager> currencyManagerProvider) {
    this.currencyManagerProvider = currencyManagerProvider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
        ViewModelMapModule.provideCurrencyMapping(currencyManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
