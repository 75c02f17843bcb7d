@file:Suppress("DEPRECATION_ERROR")

package app.project

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.eldevex.damacagentsapp.android.R

/**
 * The backing list starts empty and is only filled through addAll.
 */
class LocationSpinnerAdapter(context: Context) :
    ArrayAdapter<String>(context, R.layout.item_filter_spinner, ArrayList<String>()) {

    /**
     * Each call puts another "all" entry in front of the new items. Calling it twice leaves two
     * such entries.
     */
    override fun addAll(collection: Collection<String>) {
        // first entry stands for all locations
        add(context.getString(R.string.location_filter_all_text))
        //add all values of country to spinnner
        super.addAll(collection)
        // the view must be notified that items has been added
        notifyDataSetChanged()
    }

    // As the name suggests, this method is used for generating the drop down view
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val inflater = LayoutInflater.from(context)
        // Drop-down rows are inflated fresh each time, and convertView is ignored.
        val view = inflater.inflate(
            R.layout.item_dropdown_location_spinner,
            parent,
            false
        )
        val textView = view.findViewById<TextView>(R.id.itemTextView)

        // Every entry is upper-cased here, including the "all" entry, unlike in getView.
        // toUpperCase() uses the device's default locale.
        val text = getItem(position).toString().toUpperCase()
        textView.text = text

        return view
    }

    // I created a custom class for caching the findViewById() results.
    inner class ViewHolder {
        var locationText: TextView? = null
    }

    // This method is what they call recycled view. When an item is not visible to the user
    // instead of creating a new one, the adapter recycles the old one. So it doesn't waste
    // phone's resources.
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Get a View that displays the data at the specified position in the data set.
        val viewHolder: ViewHolder
        val view: View// Check if a view can be recycled, if not inflate a new view
        if (convertView == null) {
            // There is no view at this position, we create a new one.
            // In this case by inflating a layout.
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_location_spinner, parent, false)
            // Create a new ViewHolder
            viewHolder = ViewHolder()
            viewHolder.locationText = view.findViewById(R.id.locationTextView)

            view.tag = viewHolder

        } else {
            view = convertView
            // Recycled views come from the branch above, so their tag holds a ViewHolder.
            viewHolder = view.tag as ViewHolder
        }

        // Retrieve the item of this position.
        val item = getItem(position)

        // WE finally apply data to this holder
        viewHolder.locationText?.text =
            if (item == context.getString(R.string.location_filter_all_text)) {
                context.getString(R.string.filter_country_label_text)
            } else {
                item.toString().toUpperCase()
            }

        return view
    }

}
