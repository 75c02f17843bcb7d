package kotlinx.android.synthetic.main.activity_collection

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for activity_collection.

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.image_filter: ImageView
    get() = findViewById<ImageView>(R.id.image_filter)!!
