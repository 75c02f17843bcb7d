/*
 * Opens a date picker for the passport expiry date on the hosting activity, seeded from the view
 * model's expiryCal. The earliest date it allows is six months after today. A pick writes the
 * year, month and day into expiryCal, shows the date in the clicked field and clears the error on
 * til_passport_expiry_date.
 */
package app.buyer.confirmation.callbacks

import android.app.DatePickerDialog
import app.util.hideKeyboard
import android.view.View
import app.ViewIds
import com.eldevex.damacagentsapp.android.common.ui.CustomTextInputLayout
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Click callback for passport expiry date
 */
class PassportExpiryClickListener(val activity: AddJointBuyerDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This holds the current time of day, which also ends up in minDate.
        val calendar = Calendar.getInstance()

        // earliest selectable expiry date is six months from today
        calendar.add(Calendar.MONTH, 6)

        // Throws on a null view; the view is also cast to TextInputEditText later.
        activity.hideKeyboard(v!!)

        activity.mPassportExpiryDatePicker = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                activity.viewModel.expiryCal.set(Calendar.YEAR, year)
                // The picker's zero-based month matches Calendar.MONTH, so no offset is needed.
                activity.viewModel.expiryCal.set(Calendar.MONTH, month)
                activity.viewModel.expiryCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val textView = v as TextInputEditText
                activity.setDateText(textView, activity.viewModel.expiryCal)

                // The layout is looked up by id each time a date is set.
                val til: CustomTextInputLayout = activity.findViewById(ViewIds.til_passport_expiry_date)
                activity.clearError(til)
            },
            activity.viewModel.expiryCal.get(Calendar.YEAR),
            activity.viewModel.expiryCal.get(Calendar.MONTH),
            activity.viewModel.expiryCal.get(Calendar.DATE)
        )
        // Only a lower bound is set, so any later expiry date can be picked.
        activity.mPassportExpiryDatePicker.datePicker.minDate = calendar.timeInMillis
        activity.mPassportExpiryDatePicker.show()
    }
}
