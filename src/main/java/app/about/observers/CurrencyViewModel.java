package app.about.observers;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.z;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

import app.util.collections.i;

import java.util.List;

import javax.inject.Inject;

/**
 * Exposes the selectable currencies and the current one from CurrencyManager.
 */
public final class CurrencyViewModel extends a0 {
    public final LiveData<List<String>> availableCurrencies;
    public final CurrencyManager currencyManager;
    public LiveData<String> selectedCurrency;

    @Inject
    public CurrencyViewModel(CurrencyManager currencyManager) {
        // A null manager ends in a thrown exception, so the final fields are only ever set with a
        // real manager.
        if (currencyManager != null) {
            this.currencyManager = currencyManager;
            this.availableCurrencies = MediaSessionCompat.b(currencyManager.getAvailableCurrenciesToChoose());
            // The mapping ignores its input and always reads the manager's current currency.
            LiveData<String> currency = z.b(this.availableCurrencies, new b1.c.a.c.a() {
                @Override
                public Object apply(Object obj) {
                    return MediaSessionCompat.c(CurrencyViewModel.this.currencyManager.getCurrency());
                }
            });
            i.a((Object) currency, "Transformations.switchMa\u2026rrency.toLiveData()\n    }");
            this.selectedCurrency = currency;
            return;
        }
        i.a("currencyManager");
        throw null;
    }

    public final LiveData<List<String>> getAvailableCurrencies() {
        return this.availableCurrencies;
    }

    public final LiveData<String> getSelectedCurrency() {
        return this.selectedCurrency;
    }

    /**
     * Writes straight to CurrencyManager; a null currency throws instead of being stored.
     */
    public final void setCurrency(String str) {
        if (str != null) {
            this.currencyManager.setCurrency(str);
        } else {
            i.a("currency");
            throw null;
        }
    }
}
