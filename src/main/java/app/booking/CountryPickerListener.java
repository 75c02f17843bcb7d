package app.booking;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.ViewIds;

public final class CountryPickerListener implements CountryCodePicker.b {
    public final BookingStepOneFragment this$0;

    public CountryPickerListener(BookingStepOneFragment bookingStepOneFragment) {
        this.this$0 = bookingStepOneFragment;
    }

    /**
     * The update dialog appears only if lead info is both populated and flagged for a pop-up, and
     * the picker's code fails the e1.u.m.a match against the stored country code.
     */
    @Override
    public final void a(c.l.a.a.a country) {
        if (BookingStepOneFragment.access$getBookingLeadInfo$p(this.this$0).isPopulateData() && BookingStepOneFragment.access$getBookingLeadInfo$p(this.this$0).isShowPopUp()) {
            CountryCodePicker countryCodePicker = (CountryCodePicker) this.this$0._$_findCachedViewById(ViewIds.ccp);
            e1.o.c.i.a(countryCodePicker, "ccp");
            if (!e1.u.m.a(countryCodePicker.getSelectedCountryNameCode(), BookingStepOneFragment.access$getBookingLeadInfo$p(this.this$0).getCountryCode(), false)) {
                BookingStepOneFragment.access$showFieldUpdateDialog(this.this$0);
            }
        }
    }
}
