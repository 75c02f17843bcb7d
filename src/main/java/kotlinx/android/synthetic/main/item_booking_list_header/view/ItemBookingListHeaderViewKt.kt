/*
 * View extension properties for an item_booking_list_header view. Each read searches the receiver
 * and its descendants, so call them on the inflated header view. Called on another view, they
 * throw NullPointerException, or return a view with the same id elsewhere in that view's subtree.
 */
package kotlinx.android.synthetic.main.item_booking_list_header.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for item_booking_list_header.

val View.layout_total_collection: LinearLayout
    get() = findViewById<LinearLayout>(R.id.layout_total_collection)!!

val View.layout_total_commission: LinearLayout
    get() = findViewById<LinearLayout>(R.id.layout_total_commission)!!

val View.tv_total_booking: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_total_booking)!!

val View.tv_total_collection: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_total_collection)!!

val View.tv_total_commission: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.tv_total_commission)!!
