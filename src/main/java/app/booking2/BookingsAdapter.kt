/*
 * Shows a mixed list where each UnitModel entry becomes a booking row and every other entry is
 * read as a PastBookingPriceModel totals header. getItemViewType tags each position (1 for
 * UnitModel, 0 otherwise), onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the item according to the holder type it receives. Booking rows decide which buttons and
 * status texts to show from bookingStatus, then paymentStatus, invoiceType and
 * qualificationStatus, and load a status icon. Header rows shorten three totals with formatCount,
 * and clicks in both row kinds go to listener objects tagged with an integer code.
 */
package app.booking2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.FilterNavigator
import app.booking.buyerdetails.isAgentOrSuperUser
import app.core.di.GlideHelper
import app.util.toIntegerDigits
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.pastbooking.PastBookingPriceModel
import com.eldevex.damacagentsapp.android.data.pastbooking.UnitModel
import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.android.synthetic.main.item_booking_list_header.view.*
import kotlinx.android.synthetic.main.item_bookings_list.view.*
import unnamed.BookingUnitClickListener
import unnamed.CommissionClickHandler

/**
 * The list is indexed by adapter position for every call, so its order decides where header and
 * booking rows appear, and any item that is not a UnitModel must be a PastBookingPriceModel or the
 * header cast throws.
 */
class BookingsAdapter(val context: Context, private val unitsList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: FilterNavigator

    // View type 1 is a booking row, anything else is the totals header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // The viewType comes from getItemViewType, so 1 here always pairs with a UnitModel item and
       // 0 with a header item.
       return if (viewType == 1) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_bookings_list, parent, false)
            BookingViewHolder(view)

        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_booking_list_header, parent, false)
            HeaderViewHolder(view)

        }
    }

    /**
     * The count covers header entries as well as bookings, because both live in the same list.
     */
    override fun getItemCount(): Int {
        return unitsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is BookingViewHolder) {
            // The cast holds because BookingViewHolder is only created for view type 1, which
            // getItemViewType gives only to UnitModel items.
            val unit = unitsList[position] as UnitModel
            holder.itemView.tv_booking_status.text = unit.bookingStatus
            holder.itemView.tv_sr_number.text = unit.srNumber
            holder.itemView.tv_buyer_name.text = unit.buyerName
            holder.itemView.tv_unit_name.text = unit.unitName
            holder.itemView.tv_status.text = unit.stepStatus
            // Holders are recycled, so the optional views are reset first; otherwise a row could
            // keep the invoice area or divider state left by an earlier booking.
            holder.itemView.invoice_layout.setVisibility(View.GONE)
            holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)
            holder.itemView.divider.setVisibility(View.VISIBLE)

            // The status check ignores case, and the buyer button appears only when the
            // createdUserId check also passes. Its label matches buyerDetailsStatus exactly and
            // case-sensitively, so any other value, null included, falls back to the add-details
            // text.
            if(unit.bookingStatus.equals("Buyer Confirmation", ignoreCase = true) && unit.createdUserId.isAgentOrSuperUser()) {
                holder.itemView.bt_add_joint_buyer.text = when(unit.buyerDetailsStatus) {
                    "Saved as Draft" ->  context.resources.getString(R.string.sumbit_draft)
                    "Submitted" ->  context.resources.getString(R.string.details_sumbitted)
                    else -> context.resources.getString(R.string.add_buyer_details)
                }
                holder.itemView.divider.setVisibility(View.VISIBLE)
                holder.itemView.bt_add_joint_buyer.setVisibility(View.VISIBLE)
                holder.itemView.padding_view.setVisibility(View.GONE)
                holder.itemView.invoice_layout.setVisibility(View.GONE)
                holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)

            }else if(unit.bookingStatus.equals("SPA signed by both parties", ignoreCase = true)) {
                holder.itemView.divider.setVisibility(View.VISIBLE)
                holder.itemView.bt_add_joint_buyer.setVisibility(View.GONE)
                holder.itemView.padding_view.setVisibility(View.GONE)
                holder.itemView.invoice_layout.setVisibility(View.VISIBLE)
                holder.itemView.bt_upload_tax_invoice.setVisibility(View.VISIBLE)

                // Payment status takes precedence, then invoiceType, then qualificationStatus. For
                // example, a unit with an empty paymentStatus and invoiceType
                // "Tax_Invoice,Vat_Certificate" gets the combined upload label, because both
                // substrings are found. The contains checks are case-sensitive.
                if(unit.paymentStatus.isNullOrEmpty().not()) {
                    holder.itemView.invoice_layout.setVisibility(View.VISIBLE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)

                    // The invoice status area is reused here to show payment status instead of
                    // invoice state.
                    holder.itemView.text_label_invoice_status.text = "Payment Status"
                    holder.itemView.text_invoice_status.text = unit.paymentStatus
                    holder.itemView.divider.setVisibility(View.GONE)

                } else if (unit.invoiceType.isNullOrEmpty().not() && unit.invoiceType!!.contains("Tax_Invoice") && unit.invoiceType!!.contains("Vat_Certificate")){

                    // The combined case must be tested before the single-document cases below it,
                    // or a type holding both names would stop at the "Tax_Invoice" branch.
                    holder.itemView.invoice_layout.setVisibility(View.GONE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.VISIBLE)
                    holder.itemView.bt_upload_tax_invoice.text = "Upload Tax Invoice and VAT Receipt"
                    holder.itemView.divider.setVisibility(View.VISIBLE)

                } else if (unit.invoiceType.isNullOrEmpty().not() && unit.invoiceType!!.contains("Tax_Invoice")) {

                    holder.itemView.invoice_layout.setVisibility(View.GONE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.VISIBLE)
                    holder.itemView.bt_upload_tax_invoice.text = "Upload Tax Invoice"
                    holder.itemView.divider.setVisibility(View.VISIBLE)

                } else if (unit.invoiceType.isNullOrEmpty().not() && unit.invoiceType!!.contains("Vat_Certificate")){

                    holder.itemView.invoice_layout.setVisibility(View.GONE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.VISIBLE)
                    holder.itemView.bt_upload_tax_invoice.text = "Upload VAT Receipt"
                    holder.itemView.divider.setVisibility(View.VISIBLE)

                } else if (unit.qualificationStatus.isNullOrEmpty().not()){

                    // Qualification status is shown only when there is no payment status and no
                    // recognised invoice type.
                    holder.itemView.invoice_layout.setVisibility(View.VISIBLE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)
                    holder.itemView.text_label_invoice_status.text = "Qualification Status"
                    holder.itemView.text_invoice_status.text = unit.qualificationStatus
                    holder.itemView.divider.setVisibility(View.GONE)

                }  else {
                    // A signed SPA with none of these values shows no invoice area, no button and
                    // no divider.
                    holder.itemView.invoice_layout.setVisibility(View.GONE)
                    holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)
                    holder.itemView.divider.setVisibility(View.GONE)
                }

            } else {
                // Any other status shows only the padding view in place of the action controls.
                holder.itemView.divider.setVisibility(View.GONE)
                holder.itemView.bt_add_joint_buyer.setVisibility(View.GONE)
                holder.itemView.padding_view.setVisibility(View.VISIBLE)
                holder.itemView.invoice_layout.setVisibility(View.GONE)
                holder.itemView.bt_upload_tax_invoice.setVisibility(View.GONE)
                holder.itemView.divider.setVisibility(View.GONE)

            }

            // The icon is chosen from the text just set on tv_booking_status, which is
            // bookingStatus, with case ignored. A status not listed here gives null.
            val icon = when {
                "Awaiting Token Verification".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_awaiting_token_verification
                "Rejected Timed Out".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_rejected_timed_out
                "Buyer Confirmation".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_buyer_confirmation
                "Document Verification".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_document_verification
                "SPA signed by both parties".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_spa_signed_by_parties
                "SPA Executed".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_executed
                "Rejected".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_rejected
                "Reinstatement".equals(
                    holder.itemView.tv_booking_status.text?.toString(),
                    ignoreCase = true
                ) -> R.drawable.ic_booking_status_reinstatement
                else -> null
            }

            // Clearing the image stops a recycled row from keeping the previous booking's icon.
            if (icon == null) {
                holder.itemView.image_booking_status.setImageDrawable(null)
            } else {
                // Glide loads the drawable resource and shows the small placeholder while loading
                // or if the load fails.
                GlideHelper.getGlideRequestManager(context)
                    .asDrawable()
                    .load(icon)
                    .placeholder(R.drawable.ic_placeholder_small)
                    .error(R.drawable.ic_placeholder_small)
                    .into(holder.itemView.image_booking_status)
            }

            // Code 0 is a click on the whole row (or its invoice upload button) and code 1 a click on
            // the buyer button; both pass this holder and unit.
            holder.itemView.setOnClickListener(BookingUnitClickListener(0, holder, unit))
            holder.itemView.bt_upload_tax_invoice.setOnClickListener(BookingUnitClickListener(0, holder, unit))
            holder.itemView.bt_add_joint_buyer.setOnClickListener(
                BookingUnitClickListener(
                    1,
                    holder,
                    unit
                )
            )
        } else {
            // This cast holds because view type 0 always creates a HeaderViewHolder.
            val viewHolder = holder as HeaderViewHolder
            val priceModel = unitsList[position] as PastBookingPriceModel
            // Each total goes through toIntegerDigits and is converted to Long, then shortened by
            // formatCount and placed in the price_in_aed string. For example, 1250000 is shown as
            // "1.25M" inside that string.
            holder.itemView.tv_total_booking.text = context.resources.getString(R.string.price_in_aed, viewHolder.formatCount(toIntegerDigits(priceModel.totalPrice).toLong()))
            holder.itemView.tv_total_collection.text = context.resources.getString(R.string.price_in_aed, viewHolder.formatCount(toIntegerDigits(priceModel.totalCollectionAmt).toLong()))
            holder.itemView.tv_total_commission.text = context.resources.getString(R.string.price_in_aed, viewHolder.formatCount(toIntegerDigits(priceModel.totalCommissionAmt).toLong()))
            // Code 0 marks the commission total and code 1 the collection total. Both handlers
            // receive this header holder.
            holder.itemView.layout_total_commission.setOnClickListener(CommissionClickHandler(0, viewHolder))
            holder.itemView.layout_total_collection.setOnClickListener(CommissionClickHandler(1, viewHolder))
        }
    }

    /**
     * Declared inner so the holder can hand its enclosing adapter instance to click listeners.
     */
    inner class BookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The adapter the row's listener (unnamed.BookingUnitClickListener) works with
        val adapter: BookingsAdapter get() = this@BookingsAdapter
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Shortens a count to at most two decimals with a k/M/B/T/P/E suffix
        fun formatCount(value: Long): String {
            // The character at index exp - 1 is the suffix, so exp 1 gives 'k' and exp 6 gives
            // 'E'.
            val suffix = "kMBTPE"
            // Values below 1000 are printed unchanged, negative values included, so they never
            // reach the log step.
            if (value < 1000) return "" + value
            // exp is the floor of the base-1000 logarithm. For 1,250,000 the log is about 2.03, so
            // exp is 2 and the value is divided by 10^6. Long.MAX_VALUE (about 9.2e18) gives exp
            // 6, so the six suffixes cover every Long.
            val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()
            // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 1500
            // becomes "1.5k". DecimalFormat follows the default locale, so the decimal separator
            // can vary.
            return String.format(
                "%s%c",
                DecimalFormat("0.##").format(value / 1000.0.pow(exp.toDouble())),
                suffix[exp - 1]
            )
        }
    }

    /**
     * Only UnitModel items become booking rows. Everything else is given type 0, so a header can
     * appear at any position the list puts it.
     */
    override fun getItemViewType(position: Int): Int {
        val section = unitsList[position]
        return if (section is UnitModel) 1 else 0
    }

}
