package unnamed;

import android.app.DatePickerDialog;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import app.booking.BookingStepOneFragment;
import app.util.collections.i;

/**
 * Shows the passport expiry or date of birth picker unless the data is already filled in.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * 0 opens the passport expiry picker and 1 the date of birth picker; any other value throws.
     */
    public final int kind;
    public final Object fragment;

    /**
     * Focus is cleared and MediaSessionCompat.a is called with the view before the populated
     * check, so both happen even when no picker opens.
     */
    @Override
    public final void onClick(View view) {
        BookingStepOneFragment bookingStepOneFragment;
        b1.k.d.d activity;
        DatePickerDialog datePickerDialog;
        switch (this.kind) {
            case 0:
                BookingStepOneFragment.clearAllFocus((BookingStepOneFragment) this.fragment);
                activity = ((BookingStepOneFragment) this.fragment).requireActivity();
                i.a(activity, "requireActivity()");
                i.a(view, "it");
                MediaSessionCompat.a(activity, view);
                bookingStepOneFragment = (BookingStepOneFragment) this.fragment;
                // Once data is populated the dates stay fixed, and the click shows no picker.
                if (!bookingStepOneFragment.dataPopulated) {
                    datePickerDialog = bookingStepOneFragment.passportExpiryDatePicker;
                    // The picker must be created before the first click; a null picker throws
                    // here.
                    if (datePickerDialog == null) {
                        i.b("mPassportExpiryDatePicker");
                        throw null;
                    }
                    datePickerDialog.show();
                    return;
                }
                return;
            case 1:
                BookingStepOneFragment.clearAllFocus((BookingStepOneFragment) this.fragment);
                activity = ((BookingStepOneFragment) this.fragment).requireActivity();
                i.a(activity, "requireActivity()");
                i.a(view, "it");
                MediaSessionCompat.a(activity, view);
                bookingStepOneFragment = (BookingStepOneFragment) this.fragment;
                if (!bookingStepOneFragment.dataPopulated) {
                    datePickerDialog = bookingStepOneFragment.dateOfBirthDatePicker;
                    // The same rule applies to the date of birth picker.
                    if (datePickerDialog == null) {
                        i.b("mDateOfBirthDatePicker");
                        throw null;
                    }
                    datePickerDialog.show();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public DatePickerClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
