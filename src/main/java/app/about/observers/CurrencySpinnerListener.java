/*
 * Handles a pick in the currency spinner. It reads the chosen name from the fragment's currency
 * adapter, logs it to analytics and passes it to the view model.
 */
package app.about.observers;

import android.view.View;
import android.widget.AdapterView;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AboutFragment fragment;

    public CurrencySpinnerListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String item = AboutFragment.currencyAdapterOf(this.fragment).getItem(position);
        // A null item at that position is ignored, so neither analytics nor the view model sees
        // it.
        if (item != null) {
            this.fragment.getAnalyticsTracker().logCurrencySelected(item);
            this.fragment.getAboutViewModel().setCurrency(item);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
