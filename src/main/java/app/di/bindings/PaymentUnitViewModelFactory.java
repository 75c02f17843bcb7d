/*
 * Dagger factory that builds a ViewModel through the static
 * ViewModelMapModule.providePaymentMapping. Because that method is static, the factory holds no
 * module instance, only three providers, and each of them is read on every get().
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import app.unit.list.UnitCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentUnitViewModelFactory implements Factory<ViewModel> {
    public final Provider<PaymentApi> paymentApi;
    public final Provider<UnitCallback> unitRepository;
    public final Provider<CurrencyManager> currencyManager;

    public PaymentUnitViewModelFactory(Provider<PaymentApi> paymentApi,
                                       Provider<UnitCallback> unitRepository, Provider<CurrencyManager> currencyManager) {
        this.paymentApi = paymentApi;
        this.unitRepository = unitRepository;
        this.currencyManager = currencyManager;
    }

    @Override
    public ViewModel get() {
        // The arguments are fetched in the order PaymentApi, UnitCallback, CurrencyManager, and a
        // throw from one skips the rest. A null view model throws NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(ViewModelMapModule.providePaymentMapping(paymentApi.get(), unitRepository.get(), currencyManager.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
