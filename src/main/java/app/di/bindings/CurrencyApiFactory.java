/*
 * Dagger factory that produces a CurrencyApi by taking a Retrofit from its provider and passing it
 * to CurrencyModule.provideCurrencyApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CurrencyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CurrencyApiFactory  implements Factory {

	public final CurrencyModule currencyModule;
	public final Provider<Retrofit> retrofitProvider;

	public CurrencyApiFactory(CurrencyModule currencyModule, Provider<Retrofit> retrofitProvider) {
		this.currencyModule = currencyModule;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public Object get() {
		// The Retrofit provider is asked again on every call. A null result from the module throws
		// a NullPointerException with this message.
		return (CurrencyApi) Preconditions.checkNotNull(
				currencyModule.provideCurrencyApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
