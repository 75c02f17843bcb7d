/*
 * Supplies the tag views for the active-search flow layout, one tag per suggestion, each showing a
 * name and a close icon. Each close icon gets a SearchSuggestionClickListener that holds this
 * adapter and the item, so the listener can reach the fragment and remove that item.
 */
package app.ui.filter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchSuggestionTagAdapter(
    val fragment: SearchSuggestionFragment2,
    list: List<SearchSuggestionModel?>?
) : TagAdapter<SearchSuggestionModel>(
    list
) {

    override fun getView(
        parent: FlowLayout?,
        position: Int,
        item: SearchSuggestionModel?
    ): View {
        // The flow layout is passed as parent only to build layout params; attachToRoot is false
        // so the flow layout adds the view itself. If the fragment has no view, the parent is
        // null.
        val tv =
            fragment.requireActivity().layoutInflater
                .inflate(
                    R.layout.active_search_item,
                    fragment.view?.findViewById<TagFlowLayout>(ViewIds.active_search_layout),
                    false
                )
        val textProjectName = tv.findViewById<AppCompatTextView>(R.id.text_project_name)

        val closeImage: ImageView = tv.findViewById<ImageView>(R.id.image_close)

        // The label comes from unitName or projectName depending on the item's type. A null item
        // or any other type leaves the layout's default text in place.
        when(item?.searchItem){
            is Unit -> {
                textProjectName.text= (item?.searchItem as Unit).unitName
            }
            is Project -> {
                textProjectName.text=(item?.searchItem as Project).projectName
            }
            else -> {}
        }

        closeImage.setOnClickListener(
            SearchSuggestionClickListener(
                this,
                item
            )
        )
        return tv
    }

}
