/*
 * Read-only Activity extension properties, one for each view id of the lead details layout. Every
 * read runs findViewById again, with no caching. The !! turns a missing view into a
 * NullPointerException, so the properties work only after setContentView has installed a layout
 * that holds these ids. The toolbar property has the same name and id as the one in the
 * activity_collection package, so the import decides which one a caller gets.
 */
package kotlinx.android.synthetic.main.activity_lead_details

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.eldevex.damacagentsapp.android.R
import com.google.android.material.textfield.TextInputEditText

// Stand-ins for the view accessors kotlin-android-extensions generated for activity_lead_details.

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

/**
 * Every field below is typed TextInputEditText, and the read casts to that type. A view of another
 * class under the same id would throw ClassCastException.
 */
val Activity.text_lead_number: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_lead_number)!!

val Activity.text_name: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_name)!!

val Activity.text_created_date: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_created_date)!!

val Activity.text_email_address: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_email_address)!!

val Activity.text_mobile: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_mobile)!!

val Activity.text_passport_number: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_passport_number)!!

val Activity.text_passport_expiry_date: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_passport_expiry_date)!!

val Activity.text_place_of_issue: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_place_of_issue)!!

val Activity.text_budget: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_budget)!!

val Activity.text_campaign_name: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_campaign_name)!!

val Activity.text_financing: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_financing)!!

/**
 * A read repeats the search of the whole view tree, so code that uses a field several times in one
 * pass can keep it in a local.
 */
val Activity.text_preferred_language: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_preferred_language)!!

val Activity.text_property_preference: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_property_preference)!!

val Activity.text_timeframe: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_timeframe)!!

val Activity.text_activity_type: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_activity_type)!!

val Activity.text_activity_outcome: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_activity_outcome)!!

/**
 * If the content repeats an id, for example through an included layout, findViewById returns the
 * first match in tree order.
 */
val Activity.text_description: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.text_description)!!
