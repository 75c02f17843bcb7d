/*
 * Feeds a RecyclerView with a mixed list of search suggestions: heading rows, project rows and
 * unit rows, with the row kind picked per position from the model's flags. Callers replace or
 * prune the shared list through updateList and removeSuggestion. Each of those also records the
 * current search type and redraws every row. Binding hides headings whose section is empty and
 * fills project and unit rows with text and a Glide-loaded image. It shows a mask over rows whose
 * kind does not match the selected type, and passes taps to the SuggestionListener.
 */
package app.ui.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The suggestions list is held by reference, so clear and addAll below also change the list object
 * the caller passed in.
 */
class SearchSuggestionAdapter(
    val context: Context,
    private val suggestions: ArrayList<SearchSuggestionModel>,
    private val listener: SuggestionListener,
    private var selectedType: UnitSearchActivity.SearchType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes and onCreateViewHolder maps them back to holders, where
     * any code other than 0 or 1 gets a unit holder.
     */
    companion object {
        private const val SUGGESTION_TYPE_HEADING = 0
        private const val SUGGESTION_TYPE_PROJECT = 1
        private const val SUGGESTION_TYPE_UNIT = 2
    }

    fun updateList(
        list: ArrayList<SearchSuggestionModel>,
        type: UnitSearchActivity.SearchType
    ) {
        // Clearing and refilling keeps the same list object, so a reference taken earlier from
        // getSuggestions sees the new content.
        suggestions.clear()
        suggestions.addAll(list)
        selectedType = type
        // A full redraw is needed because mask visibility depends on selectedType for every row,
        // not just the changed ones.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SUGGESTION_TYPE_HEADING -> HeaderViewHolder(layoutInflater, parent)
            SUGGESTION_TYPE_PROJECT -> ProjectViewHolder(layoutInflater, parent)
            else -> UnitViewHolder(layoutInflater, parent)
        }
    }

    /**
     * Returns the live list, not a copy; edits made through it reach the screen only after a later
     * notify call.
     */
    fun getSuggestions(): ArrayList<SearchSuggestionModel> {
        return suggestions
    }

    fun removeSuggestion(
        model: SearchSuggestionModel,
        type: UnitSearchActivity.SearchType
    ) {
        if (suggestions.contains(model)) {
            // remove drops only the first element equal to model.
            suggestions.remove(model)
        }
        // The type is stored even when nothing was removed, so this call also refreshes the masks.
        selectedType = type
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val suggestion = suggestions[position]
            // Both flags scan the whole list on each heading bind.
            val hasProjects = suggestions.any { it.isProject }
            val hasUnits = suggestions.any { it.isUnit }

            //handles the header visibility
            holder.itemView.visibility =
                if ((hasProjects && (suggestion.headerName == "Projects")) || (hasUnits && suggestion.headerName == "Units"))
                    View.VISIBLE
                else View.GONE

            holder.titleView?.text = suggestion.headerName
        } else if (holder is ProjectViewHolder) {
            val suggestion = suggestions[position]
            val size = suggestions.size
            // Rows flagged as projects must carry a Project, otherwise the cast throws.
            val project = suggestion.searchItem as Project
            holder.projectNameView?.text =
                if (project.projectName.isNullOrEmpty()) "N/A" else project.projectName
            val locationView = holder.locationView
            // Reset to VISIBLE first because a recycled holder may still be hidden from an earlier
            // bind.
            locationView?.visibility = View.VISIBLE
            if (project.location.isNullOrEmpty() && project.propertyCity.isNullOrEmpty()) {
                locationView?.visibility = View.GONE
            } else if (project.location.isNullOrEmpty()) {
                locationView?.text = project.propertyCity
            } else if (project.propertyCity.isNullOrEmpty()) {
                locationView?.text = project.location
            } else {
                // Joined with a bare comma, so location "A" and city "B" show as "A,B".
                locationView?.text = project.location + "," + project.propertyCity
            }
            // The placeholder shows while loading and also on failure; the request is bound to the
            // row's view.
            Glide.with(holder.itemView).load(project.logoImage).placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small).centerCrop()
                .into(holder.projectImage)


            // Only the last row of the whole list loses its divider, even if it is followed by no
            // heading.
            if(size -1 ==position)
            {
                holder.divider.visibility=View.GONE
            }
            else{
                holder.divider.visibility=View.VISIBLE
            }
            holder.layoutMask.visibility=View.GONE
            holder.itemView.setOnClickListener { listener.onSuggestionClick(suggestions[position]) }

            // Project rows stay unmasked for PROJECT or NONE and are masked for any other type,
            // such as UNIT.
            if (selectedType==UnitSearchActivity.SearchType.PROJECT||selectedType==UnitSearchActivity.SearchType.NONE) {
                holder.layoutMask.visibility=View.GONE

            }
            else{
                holder.layoutMask.visibility=View.VISIBLE
            }

        } else if (holder is UnitViewHolder) {
            val suggestion = suggestions[position]
            val size = suggestions.size
            // Rows that are neither heading nor project must carry a Unit, otherwise the cast
            // throws.
            val unit = suggestion.searchItem as Unit
            holder.unitNameView?.text =
                if (unit.unitName.isNullOrEmpty()) "N/A" else unit.unitName
            if (unit.marketingName.isNullOrEmpty()) {
                // INVISIBLE keeps the view's space in the layout; the text below is still set to
                // "N/A".
                holder.projectNameView?.visibility = View.INVISIBLE
            } else {
                holder.projectNameView?.visibility = View.VISIBLE
            }
            holder.projectNameView?.text =
                if (unit.marketingName.isNullOrEmpty()) "N/A" else unit.marketingName
            Glide.with(holder.itemView).load(unit.unitLogoImage)
                .placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small).centerCrop()
                .into(holder.unitImage)


            if(size -1 ==position)
            {
                holder.divider.visibility=View.GONE
            }
            else{
                holder.divider.visibility=View.VISIBLE
            }
            holder.layoutMask.visibility=View.GONE
            holder.itemView.setOnClickListener { listener.onSuggestionClick(suggestions[position]) }

            // This mirrors the project rule: unit rows stay unmasked for UNIT or NONE and are
            // masked otherwise.
            if (selectedType==UnitSearchActivity.SearchType.UNIT||selectedType==UnitSearchActivity.SearchType.NONE) {
                holder.layoutMask.visibility=View.GONE

            }
            else{
                holder.layoutMask.visibility=View.VISIBLE
            }

        }

    }
    override fun getItemViewType(index: Int): Int {
        return when {
            // isHeader is checked before isProject, so a model with both flags is a heading, and
            // isUnit is never consulted.
            suggestions[index].isHeader -> SUGGESTION_TYPE_HEADING
            suggestions[index].isProject -> SUGGESTION_TYPE_PROJECT
            else -> SUGGESTION_TYPE_UNIT
        }
    }
    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
     */
    class UnitViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.search_unit_item,
                parent, false
            )
        ) {

        /**
         * These lookups keep a nullable platform type, hence the safe calls in binding, while the
         * explicitly typed fields fail at construction if their id is missing.
         */
        val unitNameView = itemView.findViewById<AppCompatTextView>(R.id.text_unit_name)
        val projectNameView = itemView.findViewById<AppCompatTextView>(R.id.text_project_name)
        val unitImage: RoundedImageView = itemView.findViewById(R.id.image_unit)
        val divider: View = itemView.findViewById(R.id.divider)

        val layoutMask: View = itemView.findViewById(R.id.layout_mask)

    }

    class ProjectViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.search_item_project,
                parent, false
            )
        ) {
        val projectNameView =
            itemView.findViewById<AppCompatTextView>(R.id.text_project_name)
        val locationView = itemView.findViewById<AppCompatTextView>(R.id.text_location)
        val projectImage: RoundedImageView = itemView.findViewById(R.id.image_project)
        val divider: View = itemView.findViewById(R.id.divider)
        val layoutMask: View = itemView.findViewById(R.id.layout_mask)

    }


    class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.header_item_search,
                parent, false
            )
        ) {
        val titleView =
            itemView.findViewById<AppCompatTextView>(R.id.text_title)
    }

    /**
     * The activity side implements this to receive the model of a tapped project or unit row;
     * heading rows get no click handler.
     */
    interface SuggestionListener {
        fun onSuggestionClick(model: SearchSuggestionModel)
    }

}
