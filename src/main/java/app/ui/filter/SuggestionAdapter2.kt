/*
 * Shows search suggestions, each a project or a unit, as removable rows in a RecyclerView. Each
 * row's name is bound from the item's flags, and a tap on the close icon is reported to the
 * listener with that row's position. setSuggestions replaces the whole list and redraws every row.
 */
package app.ui.filter

import android.app.Activity
import android.content.Context
import app.util.dpToPx
import app.util.getScreenWidth
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit

class SuggestionAdapter2(
    private val context: Context,
    private var suggestions: ArrayList<SearchSuggestionModel>,
    private val listener: SuggestionListener
) : RecyclerView.Adapter<SuggestionAdapter2.SuggestionViewHolder>() {

    interface SuggestionListener {
        fun onRemoveClick(position: Int)
    }

    class SuggestionViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.search_filter_item, /* root */ parent, /* attachToRoot */ false)
    )
    {
        val projectNameView: AppCompatTextView? = itemView.findViewById(R.id.text_project_name)
        val closeView: ImageView? = itemView.findViewById(R.id.image_close)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SuggestionViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = suggestions.size


    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = suggestions[position]
        // isProject is checked first, so an item with both flags shows the project name. An item
        // with neither flag keeps whatever text its recycled view last showed.
        if (item.isProject) {
            // When isProject is set, searchItem must be a Project, or the cast throws.
            holder.projectNameView?.text = (item.searchItem as Project).projectName
        } else if(item.isUnit) {
            holder.projectNameView?.text = (item.searchItem as Unit).unitName
        }
        holder.closeView?.setOnClickListener {
            listener.onRemoveClick(position)
        }
        // Sets the name width to half the screen minus 48 dp, and context must be an Activity or
        // the cast throws. For example, if getScreenWidth gives 1080 and dpToPx(48) gives 144, the
        // width is 540 - 144 = 396.
        holder.projectNameView?.layoutParams?.width = (getScreenWidth(context as Activity) / 2) - dpToPx(48)
    }

    fun setSuggestions(newSuggestions: ArrayList<SearchSuggestionModel>) {
        suggestions = newSuggestions
        notifyDataSetChanged()
    }

}
