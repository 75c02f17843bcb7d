/*
 * Activity extension properties for the unit search layout. Each read calls findViewById anew, and
 * !! throws NullPointerException when the id is missing from the current content view.
 */
package kotlinx.android.synthetic.main.activity_unit_search

import android.app.Activity
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for activity_unit_search.

val Activity.edit_text_search_unit: EditText
    get() = findViewById<EditText>(R.id.edit_text_search_unit)!!

val Activity.progressBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)!!

val Activity.text_reset: TextView
    get() = findViewById<TextView>(R.id.text_reset)!!

/**
 * Typed TextView although named as a button; the cast follows the declared type, not the name.
 */
val Activity.button_done: TextView
    get() = findViewById<TextView>(R.id.button_done)!!
