/*
 * Observer that writes each delivered currency string into both price-currency labels, the main
 * one and the small total one, so the two show the same text after every update.
 */
package app.unit.list;

import android.widget.TextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCurrencyConsumer implements Observer {
    public final UnitActivity activity;

    public PriceCurrencyConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // Views come from the activity's cached lookup; a missing view makes the Kotlin non-null
        // check throw before setText.
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.priceCurrency);
        Intrinsics.checkExpressionValueIsNotNull(textView, "priceCurrency");
        textView.setText(str);
        textView = (TextView) this.activity._$_findCachedViewById(ViewIds.smallTotalPriceCurrency);
        Intrinsics.checkExpressionValueIsNotNull(textView, "smallTotalPriceCurrency");
        textView.setText(str);
    }
}
