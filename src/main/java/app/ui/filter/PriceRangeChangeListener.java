/*
 * Keeps the price labels and the fragment's price range in step as the user drags the slider
 * thumbs.
 */
package app.ui.filter;

import app.util.FormatExt;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import common.text.TextBuilders;
import io.apptik.widget.MultiSlider;

public final class PriceRangeChangeListener implements MultiSlider.OnThumbValueChangeListener {
	public final QuickFilterFragment fragment;

	@Override
	public final void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
		// Index 0 is the minimum thumb, and any other index is treated as the maximum. Example:
		// dragging thumb 1 to 3000000 sets the max label to the currency, a space and
		// formatNumber(3000000), and sets maxPrice to 3000000.
		if (thumbIndex == 0) {
			AppCompatTextView text_min_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_min_value);
			text_min_value.setText(TextBuilders.begin(text_min_value, "text_min_value").append(this.fragment.currency).append(" ").append(FormatExt.formatNumber(value)).toString());
			// The raw slider value is stored without conversion, so it is in the same units as the
			// bounds CurrencyFilterObserver set.
			this.fragment.minPrice = value;
		} else {
			AppCompatTextView text_max_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_max_value);
			text_max_value.setText(TextBuilders.begin(text_max_value, "text_max_value").append(this.fragment.currency).append(" ").append(FormatExt.formatNumber(value)).toString());
			this.fragment.maxPrice = value;
		}

	}

	public PriceRangeChangeListener(QuickFilterFragment fragment) {
		this.fragment = fragment;
	}
}
