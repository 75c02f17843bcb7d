/*
 * Opens a date picker from the tapped field after hiding the keyboard. The picker starts on today
 * and refuses later days, and the chosen date goes to the view holder's applyInvoiceDate for that
 * field.
 */
package app.booking2

import android.app.DatePickerDialog
import app.util.hideKeyboard
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

internal class DatePickerClickListener(private val owner: BookingDetailsAdapter.BookingViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        val cal = Calendar.getInstance()
        owner.context.hideKeyboard(v)

        val invoiceDate = DatePickerDialog(
            owner.context,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The cast requires this listener to be attached only to TextInputEditText views;
                // any other view throws ClassCastException when a date is set.
                owner
                    .applyInvoiceDate(v as TextInputEditText, cal)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        val calendar = Calendar.getInstance()
        invoiceDate.datePicker.maxDate = calendar.timeInMillis
        invoiceDate.show()
    }

}
