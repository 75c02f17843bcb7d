/*
 * Opens a date picker on the hosting activity that reads and writes the view model's dobCal. The
 * latest date it allows is 21 years before today. When a date is picked, the date goes into
 * dobCal, is shown in the clicked field and clears the error on the til_date_of_birth layout.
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
 * Click callback for date of birth picker
 */
class DateOfBirthClickListener(val activity: AddJointBuyerDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The calendar keeps the current time of day, so the maxDate in milliseconds carries that
        // time as well.
        val calendar = Calendar.getInstance()

        // latest selectable birth date is 21 years ago
        calendar.add(Calendar.YEAR, -21)

        // Throws if the click arrives with a null view; the same view is later cast to
        // TextInputEditText.
        activity.hideKeyboard(v!!)

        // Each click builds a new dialog and replaces the one stored on the activity.
        activity.mDateOfBirthDatePicker = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                activity.viewModel.dobCal.set(Calendar.YEAR, year)
                // The picker's month is zero-based like Calendar.MONTH, so March arrives as 2 and
                // is stored with no offset.
                activity.viewModel.dobCal.set(Calendar.MONTH, month)
                activity.viewModel.dobCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                val textView = v as TextInputEditText
                activity.setDateText(textView, activity.viewModel.dobCal)

                val til: CustomTextInputLayout = activity.findViewById(ViewIds.til_date_of_birth)
                activity.clearError(til)
            },
            activity.viewModel.dobCal.get(Calendar.YEAR),
            activity.viewModel.dobCal.get(Calendar.MONTH),
            activity.viewModel.dobCal.get(Calendar.DATE)
        )
        // Calendar.add clamps the day, so opening on 29 February gives 28 February as the last
        // selectable day 21 years back.
        activity.mDateOfBirthDatePicker.datePicker.maxDate = calendar.timeInMillis
        activity.mDateOfBirthDatePicker.show()
    }
}
