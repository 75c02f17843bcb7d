/*
 * Writes each new currency symbol into every TextView in the fragment's currencyTextViews list, so
 * all of those labels show the same symbol.
 */
package app.calculator.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import kotlin.Lazy;

public final class LabelObserver<T> implements Observer {
    public final CalculatorFragment fragment;

    @Override
    public void onChanged(Object value) {
        // The raw observer casts the value; a non-String value throws ClassCastException.
        String symbol = (String) value;
        Lazy currencyTextViews = this.fragment.currencyTextViews;
        KProperty property = CalculatorFragment.$$delegatedProperties[0];
        // getValue builds the lazy list on first use, and later updates reuse it.
        Iterable textViews = (Iterable)((Lazy) currencyTextViews).getValue();
        Iterator iterator = textViews.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            TextView it = (TextView)element;
            Intrinsics.checkExpressionValueIsNotNull((Object)it, "it");
            it.setText((CharSequence)symbol);
        }

    }

    public LabelObserver(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
