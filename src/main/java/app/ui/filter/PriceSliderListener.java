/*
 * Keeps the price range of a two-thumb slider in step with its labels: each thumb move writes the
 * fragment's currency, a space and the formatted value into the minimum or maximum label, and
 * stores the value in minPrice or maxPrice.
 */
package app.ui.filter;

import app.util.FormatExt;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import io.apptik.widget.MultiSlider;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSliderListener implements MultiSlider.OnThumbValueChangeListener {

    public final UnitFilterDialogFragment fragment;

    public PriceSliderListener(UnitFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {

        // Thumb 0 holds the minimum price, the other thumb the maximum
        if (thumbIndex == 0) {
            AppCompatTextView textMinValue = (AppCompatTextView) fragment.findCachedView(ViewIds.text_min_value);
            Intrinsics.checkExpressionValueIsNotNull(textMinValue, "text_min_value");
            // The currency is read again on every move, so a change to fragment.currency shows up
            // on the next drag.
            textMinValue.setText(new StringBuilder().append(fragment.currency).append(" ").append(FormatExt.formatNumber(value)).toString());
            fragment.minPrice = value;
            return;
        }
        // Every index except 0 updates the maximum.
        AppCompatTextView textMaxValue = (AppCompatTextView) fragment.findCachedView(ViewIds.text_max_value);
        Intrinsics.checkExpressionValueIsNotNull(textMaxValue, "text_max_value");
        textMaxValue.setText(new StringBuilder().append(fragment.currency).append(" ").append(FormatExt.formatNumber(value)).toString());
        fragment.maxPrice = value;
    }
}
