/*
 * Does the same birth-date picking as the activity version, but for a fragment. It reaches the
 * context and views through requireContext and requireView. The picker starts at the view model's
 * dobCal and stops 21 years before today. A pick updates dobCal, formats it into the clicked field
 * and resets the error on til_date_of_birth.
 */
package app.buyer.confirmation.callbacks

import android.app.DatePickerDialog
import app.util.hideKeyboard
import android.view.View
import app.ViewIds
import com.eldevex.damacagentsapp.android.common.ui.CustomTextInputLayout
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Listener for date of birth
 */
class DateOfBirthFragmentClickListener(val fragment: AddPrimaryBuyerDetailsStepOneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()

        // latest selectable birth date is 21 years ago
        calendar.add(Calendar.YEAR, -21)

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireContext().hideKeyboard(v!!)

        // Each click replaces the dialog reference stored on the fragment.
        fragment.mDateOfBirthDatePicker = DatePickerDialog(
            fragment.requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                fragment.viewModel.dobCal.set(Calendar.YEAR, year)
                // The month is zero-based on both sides, so the value passes straight through.
                fragment.viewModel.dobCal.set(Calendar.MONTH, month)
                fragment.viewModel.dobCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // The listener must be set only on a TextInputEditText, or this cast fails once a
                // date is picked.
                val textView = v as TextInputEditText
                fragment.setFormattedDate(textView, fragment.viewModel.dobCal)

                // requireView is called when the date is set, not when the dialog opens, so it
                // throws if the fragment's view was destroyed while the dialog was showing.
                val til: CustomTextInputLayout = fragment.requireView().findViewById(ViewIds.til_date_of_birth)
                fragment.resetLayoutError(til)
            },
            fragment.viewModel.dobCal.get(Calendar.YEAR),
            fragment.viewModel.dobCal.get(Calendar.MONTH),
            fragment.viewModel.dobCal.get(Calendar.DATE)
        )
        // The limit is today minus 21 years with the current time kept; a leap day clamps to 28
        // February.
        fragment.mDateOfBirthDatePicker.datePicker.maxDate = calendar.timeInMillis
        fragment.mDateOfBirthDatePicker.show()
    }
}
