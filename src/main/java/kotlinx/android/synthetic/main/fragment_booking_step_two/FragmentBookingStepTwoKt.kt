/*
 * Fragment extension properties for step two of booking. Each read calls
 * requireView().findViewById again, with no caching. It throws IllegalStateException when the
 * fragment has no view, and NullPointerException through !! when the layout lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_booking_step_two

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.eldevex.damacagentsapp.android.R
import com.google.android.material.textfield.TextInputEditText

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_booking_step_two.

val Fragment.tif_agentName: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_agentName)!!

val Fragment.tif_agencyName: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_agencyName)!!

val Fragment.tif_cil: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_cil)!!

val Fragment.tif_rmEmailAddress: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_rmEmailAddress)!!

val Fragment.tif_organizationName: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_organizationName)!!

val Fragment.tif_crNumber: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_crNumber)!!

val Fragment.tif_crRegistrationPlace: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_crRegistrationPlace)!!

val Fragment.tif_crRegistrationExpiry: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_crRegistrationExpiry)!!

/**
 * Typed AppCompatSpinner, so reading its selection goes through the spinner's adapter, not a text
 * field.
 */
val Fragment.spinner_buyer_type: AppCompatSpinner
    get() = requireView().findViewById<AppCompatSpinner>(R.id.spinner_buyer_type)!!

/**
 * Typed only as View, so callers can work with it as a whole, for example its visibility, but must
 * cast to reach any layout-specific method.
 */
val Fragment.organizationForm: View
    get() = requireView().findViewById<View>(R.id.organizationForm)!!
