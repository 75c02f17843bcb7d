package app.calculator.ui;

import android.widget.TextView;

import b1.n.t;

import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import app.util.collections.i;
import e1.s.h;

import java.util.Iterator;

/**
 * Puts a new currency symbol on every text view in the fragment's currency list.
 */
public final class LabelObserver<T> implements t {
    public final CalculatorFragment fragment;

    @Override
    public void a(Object value) {
        // The value must be a String. Every label is overwritten, and an empty list changes
        // nothing.
        String symbol = (String) value;
        e1.c_2 currencyTextViews = this.fragment.currencyTextViews;
        h property = CalculatorFragment.properties[0];
        Iterable textViews = (Iterable)((e1.h) currencyTextViews).a();
        Iterator iterator = textViews.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            TextView it = (TextView)element;
            i.a((Object)it, "it");
            it.setText((CharSequence)symbol);
        }

    }

    public LabelObserver(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
