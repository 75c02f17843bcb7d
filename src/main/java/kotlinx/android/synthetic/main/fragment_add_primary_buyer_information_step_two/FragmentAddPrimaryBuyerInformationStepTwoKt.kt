/*
 * Fragment extension properties for the second step of the primary buyer form. Each read resolves
 * its id inside requireView(), so it throws IllegalStateException when the fragment has no view,
 * and NullPointerException through !! when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_add_primary_buyer_information_step_two

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_add_primary_buyer_information_step_two.

val Fragment.bt_back: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.bt_back)!!

/**
 * bt_back and bt_next repeat the step-one names and ids, so a file that imports both packages must
 * alias one of them.
 */
val Fragment.bt_next: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.bt_next)!!

val Fragment.content_document: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.content_document)!!

val Fragment.rv_documents: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_documents)!!
