package app.unit.list;

import android.widget.TextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

/**
 * Writes one currency string to both the full and the small price labels, so the two headers
 * always match.
 */
public final class PriceCurrencyConsumer<T> implements b1.n.t {
    public final UnitActivity activity;

    public PriceCurrencyConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.priceCurrency);
        e1.o.c.i.a(textView, "priceCurrency");
        textView.setText(str);
        textView = (TextView) this.activity._$_findCachedViewById(ViewIds.smallTotalPriceCurrency);
        e1.o.c.i.a(textView, "smallTotalPriceCurrency");
        textView.setText(str);
    }
}
