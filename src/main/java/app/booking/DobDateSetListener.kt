/*
 * Receives the date chosen for date of birth and stores it in the fragment's dobCal, kept apart
 * from cal. It then formats that date into the date-of-birth field.
 */
package app.booking

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import app.ViewIds
import java.util.Calendar

class DobDateSetListener(private val fragment: BookingStepOneFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        fragment.dobCal.set(Calendar.YEAR, year)
        fragment.dobCal.set(Calendar.MONTH, month)
        fragment.dobCal.set(Calendar.DAY_OF_MONTH, day)

        // If the fragment has no view yet, findViewById yields null and the cast to
        // TextInputEditText throws.
        val dobEditText =
            fragment.view?.findViewById<View>(ViewIds.tif_date_of_birth) as TextInputEditText

        fragment.setFormattedDate(dobEditText, fragment.dobCal)
    }
}
