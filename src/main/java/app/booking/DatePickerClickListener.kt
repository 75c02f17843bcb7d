/*
 * Opens a date picker seeded from the fragment's shared cal and keeps the dialog in the fragment's
 * mDatePicker. When a day is chosen, it writes that day back into cal and shows it, formatted, in
 * the clicked field.
 */
package app.booking

import android.app.DatePickerDialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

class DatePickerClickListener(
    private val fragment: BookingStepTwoFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Show date picker dialog
        fragment.mDatePicker = DatePickerDialog(
            fragment.requireContext(),
            { _, year, month, day ->
                fragment.cal.set(Calendar.YEAR, year)
                fragment.cal.set(Calendar.MONTH, month)
                fragment.cal.set(Calendar.DAY_OF_MONTH, day)

                // The clicked view must be a TextInputEditText, or this cast throws when a date is
                // set.
                fragment.setFormattedDate(view as TextInputEditText, fragment.cal)
            },
            fragment.cal.get(Calendar.YEAR),
            fragment.cal.get(Calendar.MONTH),
            fragment.cal.get(Calendar.DAY_OF_MONTH)
        )

        val datePickerInstance = fragment.mDatePicker.datePicker
        // 1000 * 60 * 60 * 24 is 86,400,000 ms, so the earliest selectable day is the one 24 hours
        // from now.
        datePickerInstance.minDate = System.currentTimeMillis() + 1000 * 60 * 60 * 24

        fragment.mDatePicker.show()
    }
}
