/*
 * Watches focus on the first name, last name, email and mobile fields of a BookingStepOneFragment;
 * types 0 to 3 cover them in that order. When a field loses focus, and the fragment's lead info
 * has both isPopulateData and isShowPopUp set, the field's trimmed text is compared with the
 * stored lead value. If they differ, the listener shows the fragment's field update dialog, clears
 * the field's compound drawables and sets dataPopulated on the fragment.
 */
package unnamed;

import app.util.ViewExt;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ViewIds;
import app.booking.BookingStepOneFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {
    // Selects which profile field this listener watches.
    public final int type;
    public final Object target;

    public ProfileFieldFocusListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // Only losing focus (z false) is handled; gaining focus never does anything. Both
                // lead-info flags must be true, or nothing happens.
                if (!z && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isPopulateData() && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isShowPopUp()) {
                    TextInputEditText textInputEditText = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_lastName);
                    // Only the field text is trimmed, and the match is case-sensitive. So "smith"
                    // against a stored "Smith" counts as a change, while " Smith " does not. A
                    // null stored value never equals the field text, so it always counts as a
                    // change.
                    if (!StringsKt.equals(StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString(), BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).getLastName(), false)) {
                        BookingStepOneFragment.showFieldUpdateDialog((BookingStepOneFragment) this.target);
                        ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_lastName)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        FragmentActivity requireActivity = ((BookingStepOneFragment) this.target).requireActivity();
                        TextInputEditText textInputEditText2 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_lastName);
                        // After the dialog is shown, the keyboard is hidden for the field that
                        // just lost focus.
                        ViewExt.hideKeyboard(requireActivity, textInputEditText2);
                        ((BookingStepOneFragment) this.target).dataPopulated = true;
                        return;
                    }
                    return;
                }
                return;
            } else if (i == 2) {
                if (!z && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isPopulateData() && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isShowPopUp()) {
                    TextInputEditText textInputEditText3 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_email);
                    // Same check for email, compared with getEmail in the same case-sensitive way,
                    // so a change in letter case alone counts as a change.
                    if (!StringsKt.equals(StringsKt.trim((CharSequence) String.valueOf(textInputEditText3.getText())).toString(), BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).getEmail(), false)) {
                        BookingStepOneFragment.showFieldUpdateDialog((BookingStepOneFragment) this.target);
                        ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_email)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        FragmentActivity requireActivity2 = ((BookingStepOneFragment) this.target).requireActivity();
                        TextInputEditText textInputEditText4 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_email);
                        ViewExt.hideKeyboard(requireActivity2, textInputEditText4);
                        ((BookingStepOneFragment) this.target).dataPopulated = true;
                        return;
                    }
                    return;
                }
                return;
            } else if (i != 3) {
                // A type outside 0 to 3 throws a NullPointerException, but only when focus
                // changes.
                throw null;
            } else if (!z && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isPopulateData() && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isShowPopUp()) {
                TextInputEditText textInputEditText5 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_phoneNumber);
                // The mobile number is compared as plain text, so a space inside the number or a
                // different prefix counts as a change even if the digits match.
                if (!StringsKt.equals(StringsKt.trim((CharSequence) String.valueOf(textInputEditText5.getText())).toString(), BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).getMobileNumber(), false)) {
                    BookingStepOneFragment.showFieldUpdateDialog((BookingStepOneFragment) this.target);
                    ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_phoneNumber)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    FragmentActivity requireActivity3 = ((BookingStepOneFragment) this.target).requireActivity();
                    TextInputEditText textInputEditText6 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_phoneNumber);
                    ViewExt.hideKeyboard(requireActivity3, textInputEditText6);
                    ((BookingStepOneFragment) this.target).dataPopulated = true;
                }
            }
        } else if (!z && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isPopulateData() && BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).isShowPopUp()) {
            TextInputEditText textInputEditText7 = (TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_firstName);
            // Unlike the other three fields, the first-name branch does not hide the keyboard.
            if (!StringsKt.equals(StringsKt.trim((CharSequence) String.valueOf(textInputEditText7.getText())).toString(), BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).getFirstName(), false)) {
                BookingStepOneFragment.showFieldUpdateDialog((BookingStepOneFragment) this.target);
                ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(ViewIds.tif_firstName)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ((BookingStepOneFragment) this.target).dataPopulated = true;
            }
        }
    }
}
