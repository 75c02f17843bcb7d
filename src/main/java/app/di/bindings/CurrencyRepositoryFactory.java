/*
 * Dagger factory that assembles a CurrencyRepository by pulling four dependencies from their
 * providers and handing them to CurrencyModule.provideCurrencyRepository. It keeps no instance, so
 * every get call asks each provider afresh and returns whatever object the module builds at that
 * moment.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;

import app.cache.entity.CurrencyRateEntity;
import app.cache.mapper.Transformer2;
import app.db.dao.CurrencyRateDao;
import app.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyRepositoryFactory  implements Factory {
	 
	public final CurrencyModule currencyModule;
	 public final Provider<CurrencyApi> currencyApiProvider;
	 public final Provider<UserPreferences> userPrefsProvider;
	 public final Provider<CurrencyRateDao> currencyRateDaoProvider;
	 /**
	  * Supplies the mapper from CurrencyRateDto to CurrencyRateEntity; DatabaseModule has a method
	  * returning a CurrencyRateMapper for this type.
	  */
	 public final Provider<Transformer2<CurrencyRateDto, CurrencyRateEntity>> mapperProvider;

	 public CurrencyRepositoryFactory(CurrencyModule currencyModule, Provider<CurrencyApi> currencyApiProvider, Provider<UserPreferences> userPrefsProvider,
	    Provider<CurrencyRateDao> currencyRateDaoProvider, Provider<Transformer2<CurrencyRateDto, CurrencyRateEntity>> mapperProvider) {
	   this.currencyModule = currencyModule;
	   this.currencyApiProvider = currencyApiProvider;
	   this.userPrefsProvider = userPrefsProvider;
	   this.currencyRateDaoProvider = currencyRateDaoProvider;
	   this.mapperProvider = mapperProvider;
	 }

	 @Override
	 public Object get() {
		// The providers are called in argument order: API, preferences, DAO, then mapper. A null
		// repository from the module throws a NullPointerException with this message.
		return (CurrencyRepository) Preconditions.checkNotNull(
				currencyModule.provideCurrencyRepository(
						currencyApiProvider.get(),
						userPrefsProvider.get(),
						currencyRateDaoProvider.get(),
						mapperProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	 }
}
