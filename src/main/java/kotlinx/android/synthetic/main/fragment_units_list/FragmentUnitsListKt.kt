/*
 * Fragment extension properties for the units list. Each read calls requireView().findViewById
 * again, with no caching. It throws IllegalStateException when the fragment has no view, and
 * NullPointerException through !! when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_units_list

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldevex.damacagentsapp.android.R

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_units_list.

val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!

/**
 * grid_view_layout and table_view_layout are typed only as View. Switching between them needs only
 * View members such as visibility, not a cast.
 */
val Fragment.grid_view_layout: View
    get() = requireView().findViewById<View>(R.id.grid_view_layout)!!

val Fragment.table_view_layout: View
    get() = requireView().findViewById<View>(R.id.table_view_layout)!!

val Fragment.unitList: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.unitList)!!

val Fragment.recycler_view_table: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recycler_view_table)!!

val Fragment.resultsCountTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.resultsCountTextView)!!

val Fragment.noInternetConnectionTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.noInternetConnectionTextView)!!
