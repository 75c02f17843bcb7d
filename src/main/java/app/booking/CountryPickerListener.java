/*
 * Reacts to a country change on step one. Only when the lead info was populated and wants a pop-up
 * does it compare the picker's selected name code with the lead info's country code, opening the
 * field-update dialog when they differ.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import kotlin.text.StringsKt;

import app.ViewIds;

public final class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {
    public final BookingStepOneFragment this$0;

    public CountryPickerListener(BookingStepOneFragment bookingStepOneFragment) {
        this.this$0 = bookingStepOneFragment;
    }

    @Override
    public final void onCountrySelected(Country country) {
        if (BookingStepOneFragment.getBookingLeadInfo(this.this$0).isPopulateData() && BookingStepOneFragment.getBookingLeadInfo(this.this$0).isShowPopUp()) {
            CountryCodePicker countryCodePicker = (CountryCodePicker) this.this$0._$_findCachedViewById(ViewIds.ccp);
            Intrinsics.checkExpressionValueIsNotNull(countryCodePicker, "ccp");
            // The comparison is case-sensitive since ignoreCase is false; two null codes count as
            // equal.
            if (!StringsKt.equals(countryCodePicker.getSelectedCountryNameCode(), BookingStepOneFragment.getBookingLeadInfo(this.this$0).getCountryCode(), false)) {
                BookingStepOneFragment.showFieldUpdateDialog(this.this$0);
            }
        }
    }
}
