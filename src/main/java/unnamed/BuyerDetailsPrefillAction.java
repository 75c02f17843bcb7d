/*
 * Provides a no-argument Kotlin function for the booking step-one fragment, choosing its behaviour
 * by `action`. Action 0 hides the lead-info pop-up. Action 1 copies the buyer's name, email,
 * mobile number and country code from the fragment's view model into the form. Both actions clear
 * the fragment's `dataPopulated` flag and return Unit.
 */
package unnamed;

import app.ViewIds;
import app.booking.BookingStepOneFragment;
import app.booking.BookingViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuyerDetailsPrefillAction extends Lambda implements Function0 {
  // Selects which action runs: 0 dismisses the pop-up, 1 fills the form from the view model
  public final int action;
  /**
   * Must be the BookingStepOneFragment; both actions cast it.
   */
  public final Object target;

  public BuyerDetailsPrefillAction(int i, Object obj) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.action = i;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    int action = this.action;
    if (action == 0) {
      // Besides clearing the pop-up flag on the lead info, this resets dataPopulated, the same as
      // action 1.
      BookingStepOneFragment.getBookingLeadInfo((BookingStepOneFragment) this.target).setShowPopUp(false);
      ((BookingStepOneFragment) this.target).dataPopulated = false;
      return Unit.INSTANCE;
    } else if (action == 1) {
      BookingStepOneFragment bookingStepOneFragment = (BookingStepOneFragment) this.target;
      bookingStepOneFragment.dataPopulated = false;
      // Each field is filled through setTextIfNotNull, and a missing view model yields null for
      // every value.
      TextInputEditText textInputEditText = (TextInputEditText) bookingStepOneFragment._$_findCachedViewById(ViewIds.tif_firstName);
      BookingViewModel viewModel = ((BookingStepOneFragment) this.target).getViewModel();
      bookingStepOneFragment.setTextIfNotNull(textInputEditText, viewModel != null ? viewModel.getFirstName() : null);
      BookingStepOneFragment bookingStepOneFragment2 = (BookingStepOneFragment) this.target;
      TextInputEditText textInputEditText2 = (TextInputEditText) bookingStepOneFragment2._$_findCachedViewById(ViewIds.tif_lastName);
      BookingViewModel viewModel2 = ((BookingStepOneFragment) this.target).getViewModel();
      bookingStepOneFragment2.setTextIfNotNull(textInputEditText2, viewModel2 != null ? viewModel2.getLastName() : null);
      BookingStepOneFragment bookingStepOneFragment3 = (BookingStepOneFragment) this.target;
      TextInputEditText textInputEditText3 = (TextInputEditText) bookingStepOneFragment3._$_findCachedViewById(ViewIds.tif_email);
      BookingViewModel viewModel3 = ((BookingStepOneFragment) this.target).getViewModel();
      bookingStepOneFragment3.setTextIfNotNull(textInputEditText3, viewModel3 != null ? viewModel3.getEmail() : null);
      BookingStepOneFragment bookingStepOneFragment4 = (BookingStepOneFragment) this.target;
      TextInputEditText textInputEditText4 = (TextInputEditText) bookingStepOneFragment4._$_findCachedViewById(ViewIds.tif_phoneNumber);
      BookingViewModel viewModel4 = ((BookingStepOneFragment) this.target).getViewModel();
      bookingStepOneFragment4.setTextIfNotNull(textInputEditText4, viewModel4 != null ? viewModel4.getMobileNumber() : null);
      BookingViewModel viewModel5 = ((BookingStepOneFragment) this.target).getViewModel();
      String countryCode = viewModel5 != null ? viewModel5.getCountryCode() : null;
      // The picker is changed only when a country code exists, so a null code keeps its current
      // country.
      if (countryCode != null) {
        ((CountryCodePicker) ((BookingStepOneFragment) this.target)._$_findCachedViewById(
          ViewIds.ccp)).setDefaultCountryUsingNameCodeAndApply(countryCode);
      }
      ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(
        ViewIds.tif_firstName)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(
        ViewIds.tif_lastName)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(
        ViewIds.tif_email)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      ((TextInputEditText) ((BookingStepOneFragment) this.target)._$_findCachedViewById(
        ViewIds.tif_phoneNumber)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      return Unit.INSTANCE;
    } else {
      // Any action other than 0 or 1 throws a NullPointerException.
      throw null;
    }
  }
}
