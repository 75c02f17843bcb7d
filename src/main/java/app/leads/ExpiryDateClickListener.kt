/*
 * Shows a date picker for an expiry field. The picker opens on the fragment's shared calendar, and
 * a chosen date is written back into that calendar and shown in the tapped field through
 * setDateText. The dialog is stored in fragment.datePicker before it is shown.
 */
package app.leads

import android.app.DatePickerDialog
import android.view.View
import app.util.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

class ExpiryDateClickListener(private val fragment: CreateLeadFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val minDate: Calendar = Calendar.getInstance()
        // The minimum is worked out fresh on every tap. Calendar.add rolls over into the next year
        // when needed, and it clamps the day to the end of a shorter month.
        minDate.add(Calendar.MONTH, 6)
        fragment.requireContext().hideKeyboard(view)
        fragment.datePicker = DatePickerDialog(
            fragment.requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                fragment.calendar.set(Calendar.YEAR, year)
                fragment.calendar.set(Calendar.MONTH, month)
                fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The tapped view must be a TextInputEditText. Otherwise this cast throws when a
                // date is picked.
                fragment.setDateText(view as TextInputEditText, fragment.calendar)
            },
            fragment.calendar.get(Calendar.YEAR),
            fragment.calendar.get(Calendar.MONTH),
            fragment.calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The earliest selectable expiry date is six months from now
        fragment.datePicker.datePicker.minDate = minDate.timeInMillis
        fragment.datePicker.show()
    }
}
