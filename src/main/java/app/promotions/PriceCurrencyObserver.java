/*
 * Observes the currency LiveData and writes each new currency string into the price, VAT and total
 * price currency labels of the fragment.
 */
package app.promotions;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCurrencyObserver<T> implements Observer {
    public final UnitDetailsFragment fragment;

    @Override
    public void onChanged(Object currency) {
        // The value arrives untyped and is cast to String; a value of any other type would throw
        // ClassCastException.
        String currency2 = (String) currency;
        // findCachedView returns null when the fragment has no view, and the non-null checks below
        // then throw.
        TextView priceCurrency = (TextView) this.fragment.findCachedView(ViewIds.priceCurrency);
        Intrinsics.checkExpressionValueIsNotNull((Object) priceCurrency, "priceCurrency");
        priceCurrency.setText(currency2);
        TextView vatCurrency = (TextView) this.fragment.findCachedView(ViewIds.vatCurrency);
        Intrinsics.checkExpressionValueIsNotNull((Object) vatCurrency, "vatCurrency");
        vatCurrency.setText(currency2);
        TextView totalPriceCurrency = (TextView) this.fragment.findCachedView(ViewIds.totalPriceCurrency);
        Intrinsics.checkExpressionValueIsNotNull((Object) totalPriceCurrency, "totalPriceCurrency");
        totalPriceCurrency.setText(currency2);
    }

    public PriceCurrencyObserver(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
