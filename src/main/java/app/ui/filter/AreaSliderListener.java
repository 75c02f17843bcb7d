/*
 * Keeps the area range of a two-thumb slider in step with its labels: each thumb move writes the
 * value, formatted and followed by " SqFt.", into the minimum or maximum label and stores it in
 * the fragment's minArea or maxArea field.
 */
package app.ui.filter;

import app.util.FormatExt;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import io.apptik.widget.MultiSlider;

import kotlin.jvm.internal.Intrinsics;

public final class AreaSliderListener implements MultiSlider.OnThumbValueChangeListener {

    public final UnitFilterDialogFragment fragment;

    public AreaSliderListener(UnitFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Thumb 0 holds the minimum area, the other thumb the maximum
    @Override
    public final void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
        if (thumbIndex == 0) {
            AppCompatTextView textMinValueArea = (AppCompatTextView) fragment.findCachedView(ViewIds.text_min_value_area);
            Intrinsics.checkExpressionValueIsNotNull(textMinValueArea, "text_min_value_area");
            // For a value of 1500 the label is whatever FormatExt.formatNumber(1500) returns,
            // followed by " SqFt.".
            textMinValueArea.setText(new StringBuilder().append(FormatExt.formatNumber(value)).append(" SqFt.").toString());
            fragment.minArea = value;
            return;
        }
        // Every index except 0 lands here, so only thumb 0 ever changes the minimum.
        AppCompatTextView textMaxValueArea = (AppCompatTextView) fragment.findCachedView(ViewIds.text_max_value_area);
        Intrinsics.checkExpressionValueIsNotNull(textMaxValueArea, "text_max_value_area");
        textMaxValueArea.setText(new StringBuilder().append(FormatExt.formatNumber(value)).append(" SqFt.").toString());
        fragment.maxArea = value;
    }
}
