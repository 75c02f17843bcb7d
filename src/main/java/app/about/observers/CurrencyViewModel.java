/*
 * Exposes currency state to the About screen. The selectable currencies come from the currency
 * manager's stream, turned into LiveData, and the selected currency is read again from the manager
 * each time that list emits. Writes go through setCurrency, which forwards a changed value to the
 * manager.
 */
package app.about.observers;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class CurrencyViewModel extends ViewModel {
    public final LiveData<List<String>> availableCurrencies;
    public final CurrencyManager currencyManager;
    /**
     * Not final, but assigned only in the constructor; setCurrency compares against its current
     * value.
     */
    public LiveData<String> selectedCurrency;

    @Inject
    public CurrencyViewModel(CurrencyManager currencyManager) {
        // A null manager fails the Kotlin parameter check below and throws instead of building the
        // streams.
        if (currencyManager != null) {
            this.currencyManager = currencyManager;
            this.availableCurrencies = RxExt.toLiveData(currencyManager.getAvailableCurrenciesToChoose());
            // switchMap drops the previous currency LiveData and subscribes to a new one on each
            // emission of the available list. The selection is therefore reloaded every time the
            // list changes.
            LiveData<String> currency = Transformations.switchMap(this.availableCurrencies, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    return RxExt.toLiveData(CurrencyViewModel.this.currencyManager.getCurrency());
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) currency, "Transformations.switchMa\u2026rrency.toLiveData()\n    }");
            this.selectedCurrency = currency;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "currencyManager");
        throw null;
    }

    public final LiveData<List<String>> getAvailableCurrencies() {
        return this.availableCurrencies;
    }

    public final LiveData<String> getSelectedCurrency() {
        return this.selectedCurrency;
    }

    public final void setCurrency(String str) {
        if (str != null) {
            // The spinner reports its selection again each time the chosen currency is shown; setting
            // the same currency again would re-emit it and loop forever.
            if (str.equals(this.selectedCurrency.getValue())) return;
            // This class never writes selectedCurrency itself; it changes only through the
            // manager's currency stream.
            this.currencyManager.setCurrency(str);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "currency");
            throw null;
        }
    }
}
