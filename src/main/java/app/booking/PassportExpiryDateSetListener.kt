/*
 * Receives the chosen passport expiry date and writes it into the fragment's cal rather than
 * dobCal. It then formats that date into the passport expiry field.
 */
package app.booking

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import app.ViewIds
import java.util.Calendar

class PassportExpiryDateSetListener(private val fragment: BookingStepOneFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        fragment.cal.set(Calendar.YEAR, year)
        fragment.cal.set(Calendar.MONTH, month)
        fragment.cal.set(Calendar.DAY_OF_MONTH, day)

        // If the fragment has no view yet, findViewById yields null and the cast to
        // TextInputEditText throws.
        val passportExpiryEditText =
            fragment.view?.findViewById<View>(ViewIds.tif_passport_expiry_date) as TextInputEditText

        fragment.setFormattedDate(
            passportExpiryEditText,
            fragment.cal
        )
    }
}
