/*
 * Fragment extension properties for the commission tab. Each read searches requireView() again and
 * throws when the fragment has no view or the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_commission_tab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_commission_tab.

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

val Fragment.layout_no_recent: View
    get() = requireView().findViewById<View>(R.id.layout_no_recent)!!
