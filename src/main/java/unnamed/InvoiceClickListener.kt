/*
 * Handles clicks on a booking-details row by kind, with target cast to its BookingViewHolder and
 * booking to BookingDetailResponseModel. Kind 0 validates the invoice form and hands an
 * InvoiceDocumentInfo to the adapter's listener. Kinds 1 and 2 open ViewDocumentActivity on the
 * tax and VAT file respectively. Other kinds throw NullPointerException.
 */
package unnamed

import android.view.View
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel
import com.eldevex.damacagentsapp.android.data.pastbooking.InvoiceDocumentInfo
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity
import com.google.android.material.textfield.TextInputEditText
import app.booking2.BookingDetailsAdapter
import app.booking.buyerdetails.getUpperCaseAfterSlash
import app.ViewIds
import java.io.File

class InvoiceClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val booking: Any,
) : View.OnClickListener {

    /**
     * view may be null for kinds 1 and 2, but kind 0 dereferences it.
     */
    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                // Throws if the clicked view's tag is not an Int.
                val requestCode = view!!.tag as Int
                val holder = target as BookingDetailsAdapter.BookingViewHolder
                val booking = booking as BookingDetailResponseModel
                if (holder.validateInvoiceForm()) {
                    // Combines the booking's stored file paths and types with the three trimmed
                    // text-field values; a null bookingUnitId is sent as an empty string.
                    val invoiceDocumentInfo = InvoiceDocumentInfo(
                        booking.taxFilePath,
                        booking.vatFilePath,
                        booking.taxFileType,
                        booking.vatFileType,
                        holder.itemView.findViewById<TextInputEditText>(ViewIds.et_reference_number).text.toString()
                            .trim(),
                        holder.itemView.findViewById<TextInputEditText>(ViewIds.et_invoice_date).text.toString()
                            .trim(),
                        holder.itemView.findViewById<TextInputEditText>(ViewIds.et_invoice_amount).text.toString()
                            .trim(),
                        booking.bookingUnitId ?: ""
                    )
                    holder.adapter.listener.onDocumentUploaded(invoiceDocumentInfo)
                }
            }

            1 -> {
                val holder = target as BookingDetailsAdapter.BookingViewHolder
                val booking = booking as BookingDetailResponseModel
                // The file name is the last path segment, e.g. /docs/tax.pdf gives tax.pdf; the
                // last two arguments are passed empty.
                ViewDocumentActivity.launcher.start(
                    holder.adapter.context,
                    booking.taxFileType.getUpperCaseAfterSlash(),
                    booking.taxFilePath,
                    File(booking.taxFilePath).name,
                    "",
                    ""
                )
            }

            2 -> {
                val holder = target as BookingDetailsAdapter.BookingViewHolder
                val booking = booking as BookingDetailResponseModel
                // Same launch as kind 1, using the VAT file's type and path instead.
                ViewDocumentActivity.launcher.start(
                    holder.adapter.context,
                    booking.vatFileType.getUpperCaseAfterSlash(),
                    booking.vatFilePath,
                    File(booking.vatFilePath).name,
                    "",
                    ""
                )
            }

            else -> throw NullPointerException()
        }
    }
}
