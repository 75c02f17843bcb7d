/*
 * Handles passport expiry picking for a fragment the way the activity version does. The dialog
 * starts at the view model's expiryCal and blocks dates earlier than six months after today. A
 * pick updates expiryCal, formats it into the clicked field and resets the error on
 * til_passport_expiry_date. The context and layout are reached through requireContext and
 * requireView.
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
 * Listener for passport expiry date
 */
class PassportExpiryFragmentClickListener(val fragment: AddPrimaryBuyerDetailsStepOneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This holds the current instant, time of day included.
        val calendar = Calendar.getInstance()

        // earliest selectable expiry date is six months from today
        calendar.add(Calendar.MONTH, 6)

        // Throws if the fragment is detached or if the clicked view is null.
        fragment.requireContext().hideKeyboard(v!!)

        // Each click builds a new dialog and overwrites the fragment's reference to the old one.
        fragment.mPassportExpiryDatePicker = DatePickerDialog(
            fragment.requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                fragment.viewModel.expiryCal.set(Calendar.YEAR, year)
                // The month passes through unchanged because both sides count from zero.
                fragment.viewModel.expiryCal.set(Calendar.MONTH, month)
                fragment.viewModel.expiryCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val textView = v as TextInputEditText
                fragment.setFormattedDate(textView, fragment.viewModel.expiryCal)

                // This lookup runs when the date is set, so requireView throws if the view was
                // destroyed while the dialog was open.
                val til: CustomTextInputLayout = fragment.requireView().findViewById(ViewIds.til_passport_expiry_date)
                fragment.resetLayoutError(til)
            },
            fragment.viewModel.expiryCal.get(Calendar.YEAR),
            fragment.viewModel.expiryCal.get(Calendar.MONTH),
            fragment.viewModel.expiryCal.get(Calendar.DATE)
        )
        // With no upper bound, any date from six months ahead onward can be chosen.
        fragment.mPassportExpiryDatePicker.datePicker.minDate = calendar.timeInMillis
        fragment.mPassportExpiryDatePicker.show()
    }
}
