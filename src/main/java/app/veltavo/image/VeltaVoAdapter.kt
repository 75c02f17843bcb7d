/*
 * Binds a list of VeltaVoProject items to cards whose width is computed from widthPercent. Each
 * name, description and bedroom view is hidden when its value is blank, and a separator shows only
 * when both sides have content. A Glide request loads each project image with rounded corners, and
 * every bound card gets a click listener built from the project and the current category. A null
 * list behaves as an empty one.
 */
package app.veltavo.image

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.core.di.GlideHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoProject

/**
 * category is mutable and is read at bind time, so a change only affects rows bound after it.
 */
class VeltaVoAdapter(
    private val context: Context,
    private val widthPercent: Int,
    private val propertyList: List<VeltaVoProject>?,
    var category: String?
) : RecyclerView.Adapter<VeltaVoAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.virtual_tour_list_item, parent, false)

        // Each card takes 80% of the given width
        view.layoutParams?.let {
            // Integer arithmetic: 1000 gives 800, 7 gives 5. It applies only when the inflated
            // view has layout params.
            it.width = widthPercent.times(80) / 100
        }

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return propertyList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list, the row is left unbound.
        val property = propertyList?.get(position) ?: return
        val view = holder.itemView
        val propertyName = property.name

        // A null or whitespace-only name hides the view.
        if (propertyName == null || TextUtils.isEmpty(propertyName.trim())) {
            view.findViewById<AppCompatTextView>(R.id.tv_property_name)!!.visibility = View.GONE
        } else {
            view.findViewById<AppCompatTextView>(R.id.tv_property_name)!!.text = property.name
            view.findViewById<AppCompatTextView>(R.id.tv_property_name)!!.visibility = View.VISIBLE
        }

        if (property.projectDescription == null || TextUtils.isEmpty(
                property.projectDescription
            )
        ) {
            view.findViewById<AppCompatTextView>(R.id.text_property_description)!!.visibility = View.GONE
        } else {
            view.findViewById<AppCompatTextView>(R.id.text_property_description)!!.visibility = View.VISIBLE
            view.findViewById<AppCompatTextView>(R.id.text_property_description)!!.text =
                property.projectDescription
        }
        // TextUtils.isEmpty treats null as empty, but the name is not trimmed here, so a
        // whitespace-only name counts as present. The separator is hidden when both name and
        // description are empty or when the bedroom count is empty.
        if ((TextUtils.isEmpty(propertyName) && TextUtils.isEmpty(
                property.projectDescription
            )) || TextUtils.isEmpty(property.bedroomCount)
        ) {
            view.findViewById<View>(R.id.virtual_tour_list_item_separator)!!.visibility =
                View.GONE
        } else {
            view.findViewById<View>(R.id.virtual_tour_list_item_separator)!!.visibility =
                View.VISIBLE
        }

        if (property.bedroomCount == null || TextUtils.isEmpty(
                property.bedroomCount
            )
        ) {
            view.findViewById<AppCompatTextView>(R.id.tv_bedroom)!!.visibility = View.GONE
        } else {
            view.findViewById<AppCompatTextView>(R.id.tv_bedroom)!!.text = property.bedroomCount
            view.findViewById<AppCompatTextView>(R.id.tv_bedroom)!!.visibility = View.VISIBLE
        }

        val imageUrl = property.propertyUrl
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk. The
        // listener receives the holder so it can act on this row.
        GlideHelper.getGlideRequestManager(context)
            .load(imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.virtual_tour_card_corner))))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(PlaceholderImageListener(holder))
            .into(view.findViewById<ImageView>(R.id.iv_virtual_tour_property)!!)

        // A new listener is created on every bind, capturing the current project and category.
        view.setOnClickListener(VeltaVoClickListener(context, property, category))
    }
}
