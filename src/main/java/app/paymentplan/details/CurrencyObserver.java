/*
 * Shows each currency value from the view model in both currency labels of the payment plan
 * screen, finding the labels through the fragment's view cache.
 */
package app.paymentplan.details;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;

public final class CurrencyObserver<T> implements Observer {
    public final PaymentPlanFragment fragment;

    @Override
    public void onChanged(Object o) {
        String currency = (String) o;
        TextView currencyView = (TextView) this.fragment.findCachedView(ViewIds.paymentPlanCurrencyTv);
        currencyView.setText(currency);
        // Both labels get the same text, so the currency beside the total and the one beside the
        // amounts always agree.
        TextView amountCurrencyView = (TextView) this.fragment.findCachedView(ViewIds.amountCurrencyTextView);
        amountCurrencyView.setText(currency);
    }

    public CurrencyObserver(PaymentPlanFragment fragment) {
        this.fragment = fragment;
    }
}
