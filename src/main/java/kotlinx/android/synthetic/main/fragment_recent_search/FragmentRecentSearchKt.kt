/*
 * Fragment extension properties for the recent search layout. Each read resolves its id inside
 * requireView(), throwing IllegalStateException without a view and NullPointerException through !!
 * without the id.
 */
package kotlinx.android.synthetic.main.fragment_recent_search

import android.view.View
import androidx.fragment.app.Fragment
import com.eldevex.damacagentsapp.android.R
import com.zhy.view.flowlayout.TagFlowLayout

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_recent_search.

val Fragment.active_search_layout: TagFlowLayout
    get() = requireView().findViewById<TagFlowLayout>(R.id.active_search_layout)!!

val Fragment.recent_search_flow_layout: TagFlowLayout
    get() = requireView().findViewById<TagFlowLayout>(R.id.recent_search_flow_layout)!!

val Fragment.layout_recent_search: View
    get() = requireView().findViewById<View>(R.id.layout_recent_search)!!

/**
 * The property name and its R.id reference are written separately, so renaming the property leaves
 * the looked-up id unchanged.
 */
val Fragment.layout_no_recenet_searches: View
    get() = requireView().findViewById<View>(R.id.layout_no_recenet_searches)!!
