/*
 * Click handler for the two date fields of booking step one. Each click first clears focus from
 * the fragment's fields and hides the keyboard using the clicked view. It then shows the passport
 * expiry picker (kind 0) or the date of birth picker (kind 1). When the fragment's dataPopulated
 * flag is set no picker opens, but focus is still cleared and the keyboard still hidden.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.DatePickerDialog;
import app.util.ViewExt;
import android.view.View;

import app.booking.BookingStepOneFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the passport expiry or date of birth picker unless the data is already filled in.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * Chooses the picker. Values other than 0 and 1 throw a NullPointerException.
     */
    public final int kind;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        BookingStepOneFragment bookingStepOneFragment;
        FragmentActivity activity;
        DatePickerDialog datePickerDialog;
        switch (this.kind) {
            case 0:
                BookingStepOneFragment.clearAllFocus((BookingStepOneFragment) this.fragment);
                activity = ((BookingStepOneFragment) this.fragment).requireActivity();
                // requireActivity throws if the fragment is not attached, so this listener must
                // only fire while the fragment has an activity.
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ViewExt.hideKeyboard(activity, view);
                bookingStepOneFragment = (BookingStepOneFragment) this.fragment;
                // The picker field is only read after this check, so an uninitialized picker
                // throws UninitializedPropertyAccessException only when data is not populated.
                if (!bookingStepOneFragment.dataPopulated) {
                    datePickerDialog = bookingStepOneFragment.mPassportExpiryDatePicker;
                    if (datePickerDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPassportExpiryDatePicker");
                        throw null;
                    }
                    datePickerDialog.show();
                    return;
                }
                return;
            case 1:
                BookingStepOneFragment.clearAllFocus((BookingStepOneFragment) this.fragment);
                activity = ((BookingStepOneFragment) this.fragment).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ViewExt.hideKeyboard(activity, view);
                bookingStepOneFragment = (BookingStepOneFragment) this.fragment;
                if (!bookingStepOneFragment.dataPopulated) {
                    datePickerDialog = bookingStepOneFragment.mDateOfBirthDatePicker;
                    if (datePickerDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDateOfBirthDatePicker");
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
