package app.about.observers;

import android.widget.Spinner;

import b1.n.t;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

public final class SpinnerSelectionObserver<T> implements t {
    public final AboutFragment fragment;

    /**
     * Moves the spinner to the adapter position of the emitted currency string.
     */
    @Override
    public void a(Object obj) {
        String currency = (String) obj;
        ((Spinner) this.fragment.findCachedView(ViewIds.currencySpinner)).setSelection(this.fragment.getCurrencyAdapter().getPosition(currency));
    }

    public SpinnerSelectionObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
