/*
 * View extension properties for one item_bookings_list row. Each read checks the receiver and then
 * its descendants for the id, with no caching, and throws NullPointerException through !! when the
 * id is not found. They must be called on the row's own inflated view.
 */
package kotlinx.android.synthetic.main.item_bookings_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for item_bookings_list.

val View.bt_add_joint_buyer: AppCompatButton
    get() = findViewById<AppCompatButton>(R.id.bt_add_joint_buyer)!!

/**
 * bt_add_joint_buyer above uses the same id and name as the step-one Fragment property. The
 * receivers differ (View here, Fragment there), so a file that imports both can still tell them
 * apart by receiver.
 */
val View.bt_upload_tax_invoice: AppCompatButton
    get() = findViewById<AppCompatButton>(R.id.bt_upload_tax_invoice)!!

/**
 * divider and padding_view are typed only as View, so only View members such as visibility are
 * reachable without a cast.
 */
val View.divider: View
    get() = findViewById<View>(R.id.divider)!!

val View.image_booking_status: ImageView
    get() = findViewById<ImageView>(R.id.image_booking_status)!!

val View.invoice_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.invoice_layout)!!

val View.padding_view: View
    get() = findViewById<View>(R.id.padding_view)!!

val View.text_invoice_status: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.text_invoice_status)!!

/**
 * Two separate text views: text_label_invoice_status and text_invoice_status are different ids.
 * Changing one does not touch the other.
 */
val View.text_label_invoice_status: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.text_label_invoice_status)!!

val View.tv_booking_status: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_booking_status)!!

val View.tv_buyer_name: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_buyer_name)!!

val View.tv_sr_number: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_sr_number)!!

val View.tv_status: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_status)!!

val View.tv_unit_name: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_unit_name)!!
