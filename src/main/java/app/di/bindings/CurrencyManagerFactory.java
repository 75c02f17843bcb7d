/*
 * Dagger factory that builds a CurrencyManager through CurrencyModule, feeding it the
 * CurrencyRepository that its provider yields. Each get call makes a new manager, because the
 * module method constructs one every time.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyManagerFactory  implements Factory {

	public final CurrencyModule currencyModule;
	public final Provider<CurrencyRepository> currencyRepositoryProvider;

	public CurrencyManagerFactory(CurrencyModule currencyModule, Provider<CurrencyRepository> currencyRepositoryProvider) {
		this.currencyModule = currencyModule;
		this.currencyRepositoryProvider = currencyRepositoryProvider;
	}

	@Override
	public Object get() {
		// Preconditions rejects a null result with a NullPointerException carrying this message.
		// If the repository provider returns null, the module throws first.
		return (CurrencyManager) Preconditions.checkNotNull(
				currencyModule.provideCurrencyManager(currencyRepositoryProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
