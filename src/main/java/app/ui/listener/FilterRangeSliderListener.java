/*
 * Reacts to thumb moves on a two-thumb range slider. It first emits, on the layout's range
 * subject, whether the moved thumb sits at its outer limit. It then writes the formatted value
 * into the matching min or max label.
 */
package app.ui.listener;

import app.util.FormatExt;
import android.widget.TextView;

import com.eldevex.damacagentsapp.android.common.ui.FilterRangeBarLayout;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import io.apptik.widget.MultiSlider;

public final class FilterRangeSliderListener implements MultiSlider.OnThumbValueChangeListener {

  public final FilterRangeBarLayout filterLayout;

  public FilterRangeSliderListener(FilterRangeBarLayout filterRangeBarLayout) {
    this.filterLayout = filterRangeBarLayout;
  }

  @Override
  public final void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
    // With min 0 and max 100, thumb 0 at 0 or thumb 1 at 100 emits true, while thumb 1 at 0 emits
    // false.
    boolean isBound = (thumbIndex == 0 && value == filterLayout.getMin()) || (thumbIndex == 1 && value == filterLayout.getMax());
    filterLayout.rangeChangeSubject.onNext(isBound);
    // Any index other than 0 is treated as the upper thumb.
    FilterRangeBarLayout.RangeBound rangeBound = (thumbIndex == 0) ? FilterRangeBarLayout.RangeBound.MIN : FilterRangeBarLayout.RangeBound.MAX;
    if (rangeBound == FilterRangeBarLayout.RangeBound.MIN) {
      TextView minValueTextView = (TextView) filterLayout.findCachedView(ViewIds.minValueTextView);
      // A missing cached view makes this check throw before setText runs.
      Intrinsics.checkExpressionValueIsNotNull(minValueTextView, "minValueTextView");
      minValueTextView.setText(FormatExt.formatNumber(value));
    } else {
      TextView maxValueTextView = (TextView) filterLayout.findCachedView(ViewIds.maxValueTextView);
      Intrinsics.checkExpressionValueIsNotNull(maxValueTextView, "maxValueTextView");
      maxValueTextView.setText(FormatExt.formatNumber(value));
    }
  }
}
