/*
 * Reacts to a new currency value by rebuilding the price-range slider of a QuickFilterFragment and
 * the fragment's price state. For AED the min and max from the view model's filter lookup response
 * are used unchanged; for any other currency each is passed through the view model's convertPrice.
 * Those values set the slider bounds, the fragment's minPrice and maxPrice, and the two price
 * labels. After the thumbs are repositioned, an applied saved price filter overrides the thumbs,
 * the labels and the range. Finally a PriceRangeChangeListener is attached, so later drags keep
 * the labels and the fragment's range in step.
 */
package app.ui.filter;

import android.view.View;
import app.util.FormatExt;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.auth.session.UnitFilterViewModel;
import common.text.TextBuilders;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterLookUpApiResponse;
import com.eldevex.damacagentsapp.android.data.unitlisting.ValueInfo;

import io.apptik.widget.MultiSlider;
import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw androidx Observer, so the type parameter T plays no part and onChanged
 * receives a plain Object, which it casts to the currency String.
 */
public final class CurrencyFilterObserver<T> implements Observer {
	/**
	 * The fragment whose currency, minPrice and maxPrice fields this observer writes and whose
	 * cached views it updates; the same fragment is handed to PriceRangeChangeListener.
	 */
	public final QuickFilterFragment fragment;

	/**
	 * Runs on every emission and rebuilds the slider each time, reading the bounds again from the
	 * lookup response rather than from the slider's previous values.
	 */
	@Override
	public void onChanged(Object value) {
		// A value that is not a String fails this cast with ClassCastException.
		String currency = (String) value;
		// A null currency leaves the fragment and the slider untouched.
		if (currency != null) {
			// Stored first because every label below, and PriceRangeChangeListener later, prefix
			// their text with fragment.currency.
			this.fragment.currency = currency;
			AppCompatTextView text_from = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_from);
			Intrinsics.checkExpressionValueIsNotNull(text_from, "text_from");
			// The "from" and "to" captions are hidden.
			text_from.setVisibility(View.GONE);
			AppCompatTextView text_to = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_to);
			Intrinsics.checkExpressionValueIsNotNull(text_to, "text_to");
			text_to.setVisibility(View.GONE);
			// The comparison is case-sensitive because ignoreCase is false: only the exact string
			// AED skips conversion, so aed or Aed takes the convertPrice branch.
			if (StringsKt.equals(this.fragment.currency, "AED", false)) {
				// AED: lookup prices are used as they are
				MultiSlider minSeekBar = (MultiSlider)this.fragment.findCachedView(ViewIds.seekBar);
				Intrinsics.checkExpressionValueIsNotNull(minSeekBar, "seekBar");
				// Each of the six values in this branch reads the lookup response again and walks
				// response, data, price, then the min or max string; a null anywhere in that chain
				// selects the fallback.
				FilterLookUpApiResponse sliderMinResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo sliderMinData;
				ValueInfo sliderMinPrice;
				String sliderMinValue;
				int sliderMin;
				// The assignments inside the condition run left to right and stop at the first
				// null, so no getter is called on a null object.
				if (sliderMinResponse != null && (sliderMinData = sliderMinResponse.getData()) != null
						&& (sliderMinPrice = sliderMinData.getPrice()) != null
						&& (sliderMinValue = sliderMinPrice.getMinValue()) != null) {
					// Integer.parseInt accepts only a plain whole number in int range; a decimal
					// string such as 1500000.5, or a value above 2147483647, throws
					// NumberFormatException and stops the rest of onChanged.
					sliderMin = Integer.parseInt(sliderMinValue);
				} else {
					// Fallback lower bound of 1 when the lookup has no minimum.
					sliderMin = Integer.parseInt("1");
				}
				// The bounds are set min first, then max. Example: a lookup min of 1000000 and max
				// of 20000000 give a slider running from 1000000 to 20000000.
				minSeekBar.setMin(sliderMin);
				// The same chain is read again for the fragment's starting minimum, so it gives
				// the same number as the slider minimum unless the response changes between reads.
				FilterLookUpApiResponse initialMinResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo initialMinData;
				ValueInfo initialMinPrice;
				String initialMinValue;
				int initialMin;
				if (initialMinResponse != null && (initialMinData = initialMinResponse.getData()) != null
						&& (initialMinPrice = initialMinData.getPrice()) != null
						&& (initialMinValue = initialMinPrice.getMinValue()) != null) {
					initialMin = Integer.parseInt(initialMinValue);
				} else {
					initialMin = Integer.parseInt("1");
				}
				// Until a thumb is dragged, the fragment's range equals the slider bounds.
				this.fragment.minPrice = initialMin;
				MultiSlider maxSeekBar = (MultiSlider)this.fragment.findCachedView(ViewIds.seekBar);
				Intrinsics.checkExpressionValueIsNotNull(maxSeekBar, "seekBar");
				FilterLookUpApiResponse sliderMaxResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo sliderMaxData;
				ValueInfo sliderMaxPrice;
				String sliderMaxValue;
				int sliderMax;
				if (sliderMaxResponse != null && (sliderMaxData = sliderMaxResponse.getData()) != null
						&& (sliderMaxPrice = sliderMaxData.getPrice()) != null
						&& (sliderMaxValue = sliderMaxPrice.getMaxValue()) != null) {
					sliderMax = Integer.parseInt(sliderMaxValue);
				} else {
					// Fallback upper bound of 50000000 when the lookup has no maximum; with no
					// response at all the slider spans 1 to 50000000.
					sliderMax = Integer.parseInt("50000000");
				}
				maxSeekBar.setMax(sliderMax);
				FilterLookUpApiResponse initialMaxResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo initialMaxData;
				ValueInfo initialMaxPrice;
				String initialMaxValue;
				int initialMax;
				if (initialMaxResponse != null && (initialMaxData = initialMaxResponse.getData()) != null
						&& (initialMaxPrice = initialMaxData.getPrice()) != null
						&& (initialMaxValue = initialMaxPrice.getMaxValue()) != null) {
					initialMax = Integer.parseInt(initialMaxValue);
				} else {
					initialMax = Integer.parseInt("50000000");
				}
				this.fragment.maxPrice = initialMax;
				AppCompatTextView text_min_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_min_value);
				// The label text is the currency, a space, then the formatted number. For AED with
				// a lookup min of 1000000 it reads AED followed by
				// FormatExt.formatNumber(1000000).
				StringBuilder minLabel = TextBuilders.begin(text_min_value, "text_min_value").append(this.fragment.currency).append(" ");
				FilterLookUpApiResponse minLabelResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo minLabelData;
				ValueInfo minLabelPriceInfo;
				String minLabelValue;
				int minLabelPrice;
				if (minLabelResponse != null && (minLabelData = minLabelResponse.getData()) != null
						&& (minLabelPriceInfo = minLabelData.getPrice()) != null
						&& (minLabelValue = minLabelPriceInfo.getMinValue()) != null) {
					minLabelPrice = Integer.parseInt(minLabelValue);
				} else {
					minLabelPrice = Integer.parseInt("1");
				}
				text_min_value.setText(minLabel.append(FormatExt.formatNumber(minLabelPrice)).toString());
				AppCompatTextView text_max_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_max_value);
				StringBuilder maxLabel = TextBuilders.begin(text_max_value, "text_max_value").append(this.fragment.currency).append(" ");
				FilterLookUpApiResponse maxLabelResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo maxLabelData;
				ValueInfo maxLabelPriceInfo;
				String maxLabelValue;
				int maxLabelPrice;
				if (maxLabelResponse != null && (maxLabelData = maxLabelResponse.getData()) != null
						&& (maxLabelPriceInfo = maxLabelData.getPrice()) != null
						&& (maxLabelValue = maxLabelPriceInfo.getMaxValue()) != null) {
					maxLabelPrice = Integer.parseInt(maxLabelValue);
				} else {
					maxLabelPrice = Integer.parseInt("50000000");
				}
				text_max_value.setText(maxLabel.append(FormatExt.formatNumber(maxLabelPrice)).toString());
			} else {
				// other currencies: lookup prices are converted by the view model
				MultiSlider minSeekBar = (MultiSlider)this.fragment.findCachedView(ViewIds.seekBar);
				Intrinsics.checkExpressionValueIsNotNull(minSeekBar, "seekBar");
				// The view model is captured before the lookup is read, and convertPrice is
				// applied only after the int has been parsed. Conversion therefore works on the
				// parsed lookup figure, and the fallbacks 1 and 50000000 are converted too.
				UnitFilterViewModel sliderMinModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse sliderMinResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo sliderMinData;
				ValueInfo sliderMinPrice;
				String sliderMinValue;
				int sliderMin;
				if (sliderMinResponse != null && (sliderMinData = sliderMinResponse.getData()) != null
						&& (sliderMinPrice = sliderMinData.getPrice()) != null
						&& (sliderMinValue = sliderMinPrice.getMinValue()) != null) {
					sliderMin = Integer.parseInt(sliderMinValue);
				} else {
					sliderMin = Integer.parseInt("1");
				}
				// The slider's minimum is convertPrice of the lookup min, or of 1, so the bounds
				// hold converted values.
				minSeekBar.setMin(sliderMinModel.convertPrice(sliderMin));
				UnitFilterViewModel initialMinModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse initialMinResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo initialMinData;
				ValueInfo initialMinPrice;
				String initialMinValue;
				int initialMin;
				if (initialMinResponse != null && (initialMinData = initialMinResponse.getData()) != null
						&& (initialMinPrice = initialMinData.getPrice()) != null
						&& (initialMinValue = initialMinPrice.getMinValue()) != null) {
					initialMin = Integer.parseInt(initialMinValue);
				} else {
					initialMin = Integer.parseInt("1");
				}
				// The fragment's range is stored converted as well, matching the slider bounds.
				this.fragment.minPrice = initialMinModel.convertPrice(initialMin);
				MultiSlider maxSeekBar = (MultiSlider)this.fragment.findCachedView(ViewIds.seekBar);
				Intrinsics.checkExpressionValueIsNotNull(maxSeekBar, "seekBar");
				UnitFilterViewModel sliderMaxModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse sliderMaxResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo sliderMaxData;
				ValueInfo sliderMaxPrice;
				String sliderMaxValue;
				int sliderMax;
				if (sliderMaxResponse != null && (sliderMaxData = sliderMaxResponse.getData()) != null
						&& (sliderMaxPrice = sliderMaxData.getPrice()) != null
						&& (sliderMaxValue = sliderMaxPrice.getMaxValue()) != null) {
					sliderMax = Integer.parseInt(sliderMaxValue);
				} else {
					sliderMax = Integer.parseInt("50000000");
				}
				// Example: a lookup max of 20000000 becomes setMax(convertPrice(20000000)).
				maxSeekBar.setMax(sliderMaxModel.convertPrice(sliderMax));
				UnitFilterViewModel initialMaxModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse initialMaxResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo initialMaxData;
				ValueInfo initialMaxPrice;
				String initialMaxValue;
				int initialMax;
				if (initialMaxResponse != null && (initialMaxData = initialMaxResponse.getData()) != null
						&& (initialMaxPrice = initialMaxData.getPrice()) != null
						&& (initialMaxValue = initialMaxPrice.getMaxValue()) != null) {
					initialMax = Integer.parseInt(initialMaxValue);
				} else {
					initialMax = Integer.parseInt("50000000");
				}
				this.fragment.maxPrice = initialMaxModel.convertPrice(initialMax);
				AppCompatTextView text_min_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_min_value);
				StringBuilder minLabel = TextBuilders.begin(text_min_value, "text_min_value").append(this.fragment.currency).append(" ");
				UnitFilterViewModel minLabelModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse minLabelResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo minLabelData;
				ValueInfo minLabelPriceInfo;
				String minLabelValue;
				int minLabelPrice;
				if (minLabelResponse != null && (minLabelData = minLabelResponse.getData()) != null
						&& (minLabelPriceInfo = minLabelData.getPrice()) != null
						&& (minLabelValue = minLabelPriceInfo.getMinValue()) != null) {
					minLabelPrice = Integer.parseInt(minLabelValue);
				} else {
					minLabelPrice = Integer.parseInt("1");
				}
				// The label shows the converted number, prefixed by the currency string stored
				// above.
				text_min_value.setText(minLabel.append(FormatExt.formatNumber(minLabelModel.convertPrice(minLabelPrice))).toString());
				AppCompatTextView text_max_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_max_value);
				StringBuilder maxLabel = TextBuilders.begin(text_max_value, "text_max_value").append(this.fragment.currency).append(" ");
				UnitFilterViewModel maxLabelModel = this.fragment.getViewModel4();
				FilterLookUpApiResponse maxLabelResponse = this.fragment.getViewModel4().getFilterLookUpResponse();
				FilterInfo maxLabelData;
				ValueInfo maxLabelPriceInfo;
				String maxLabelValue;
				int maxLabelPrice;
				if (maxLabelResponse != null && (maxLabelData = maxLabelResponse.getData()) != null
						&& (maxLabelPriceInfo = maxLabelData.getPrice()) != null
						&& (maxLabelValue = maxLabelPriceInfo.getMaxValue()) != null) {
					maxLabelPrice = Integer.parseInt(maxLabelValue);
				} else {
					maxLabelPrice = Integer.parseInt("50000000");
				}
				// Both labels now match the slider bounds; the thumbs are repositioned after this,
				// before any saved filter values are applied.
				text_max_value.setText(maxLabel.append(FormatExt.formatNumber(maxLabelModel.convertPrice(maxLabelPrice))).toString());
			}

			((MultiSlider)this.fragment.findCachedView(ViewIds.seekBar)).repositionThumbs();
			// When a price filter is already applied, both thumbs and labels move to the saved
			// request values, overriding the defaults above. Those strings are parsed as whole
			// numbers and, being AED, pass through convertPrice.
			if (this.fragment.getViewModel4().getUnitFilterTracker().isPriceFilterApplied()) {
				// Thumb 0 is the one PriceRangeChangeListener treats as the minimum and thumb 1
				// the maximum; each is moved to convertPrice of the saved request price string.
				MultiSlider.Thumb minThumb = ((MultiSlider)this.fragment.findCachedView(ViewIds.seekBar)).getThumb(0);
				Intrinsics.checkExpressionValueIsNotNull(minThumb, "seekBar.getThumb(0)");
				// getMinPrice must be a whole-number string; a null or non-numeric value throws
				// NumberFormatException here.
				minThumb.setValue(this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMinPrice())));
				MultiSlider.Thumb maxThumb = ((MultiSlider)this.fragment.findCachedView(ViewIds.seekBar)).getThumb(1);
				Intrinsics.checkExpressionValueIsNotNull(maxThumb, "seekBar.getThumb(1)");
				maxThumb.setValue(this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMaxPrice())));
				AppCompatTextView text_min_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_min_value);
				// The labels are rebuilt from the same saved values, so they show the same numbers
				// as the thumbs.
				text_min_value.setText(TextBuilders.begin(text_min_value, "text_min_value").append(this.fragment.currency).append(" ").append(FormatExt.formatNumber(this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMinPrice())))).toString());
				AppCompatTextView text_max_value = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_max_value);
				text_max_value.setText(TextBuilders.begin(text_max_value, "text_max_value").append(this.fragment.currency).append(" ").append(FormatExt.formatNumber(this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMaxPrice())))).toString());
				// The fragment's range follows the saved values too, so apply keeps an end that is not dragged.
				this.fragment.minPrice = this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMinPrice()));
				this.fragment.maxPrice = this.fragment.getViewModel4().convertPrice(Integer.parseInt(this.fragment.getViewModel4().getFilterRequest().getMaxPrice()));
			}

			((MultiSlider)this.fragment.findCachedView(ViewIds.seekBar)).setOnThumbValueChangeListener(new PriceRangeChangeListener(this.fragment));
			// The step is set on every currency change, after the bounds, thumbs and listener have
			// been set up.
			MultiSlider seekBar = (MultiSlider)this.fragment.findCachedView(ViewIds.seekBar);
			Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekBar");
			seekBar.setStep(250000);
		}

	}

	/**
	 * Binds the observer to one fragment, which it keeps for its whole lifetime.
	 */
	public CurrencyFilterObserver(QuickFilterFragment fragment) {
		this.fragment = fragment;
	}
}
