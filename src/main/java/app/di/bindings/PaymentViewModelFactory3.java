/*
 * Dagger factory with no module field, because providePaymentCurrencyMapping is called statically
 * on ViewModelMapModule.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ViewModel from ViewModelMapModule.providePaymentCurrencyMapping; both providers are
 * resolved again on every get().
 */
public final class PaymentViewModelFactory3 implements Factory<ViewModel> {
    public final Provider<PaymentApi> paymentApi;
    public final Provider<CurrencyManager> currencyManager;

    public PaymentViewModelFactory3(Provider<PaymentApi> paymentApi, Provider<CurrencyManager> currencyManager) {
        this.paymentApi = paymentApi;
        this.currencyManager = currencyManager;
    }

    @Override
    public ViewModel get() {
        // PaymentApi is fetched before CurrencyManager, following Java's left-to-right argument
        // evaluation, so a throw from the first skips the second. A null result throws
        // NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(ViewModelMapModule.providePaymentCurrencyMapping(paymentApi.get(), currencyManager.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
