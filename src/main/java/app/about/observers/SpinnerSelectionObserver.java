/*
 * Moves the currency spinner to the currency the view model reports. It finds that name's position
 * in the fragment's currency adapter and selects that position.
 */
package app.about.observers;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

public final class SpinnerSelectionObserver<T> implements Observer {
    public final AboutFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String currency = (String) obj;
        ((Spinner) this.fragment.findCachedView(ViewIds.currencySpinner)).setSelection(this.fragment.getCurrencyAdapter().getPosition(currency));
    }

    public SpinnerSelectionObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
