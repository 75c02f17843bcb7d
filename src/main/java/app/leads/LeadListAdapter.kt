/*
 * Shows a mixed list in which each LeadData item becomes a lead row and every other item is bound
 * as a LeadSummary header. getItemViewType returns 1 or 0, and onCreateViewHolder picks the layout
 * from it. onBindViewHolder then casts the holder and the item along the same split, so the list
 * may hold only those two item kinds. Each lead row shows the lead's status, name, creation date
 * and agent, plus a status icon loaded through GlideHelper. Tapping the row opens
 * LeadDetailsActivity for that lead.
 */
package app.leads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.core.di.GlideHelper
import app.notification.AppUtils
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.leads.LeadData
import com.eldevex.damacagentsapp.android.data.leads.LeadSummary
import com.eldevex.damacagentsapp.android.feature.leads.LeadDetailsActivity
import com.google.android.material.textfield.TextInputEditText

class LeadListAdapter(val context: Context, val leads: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Neither holder keeps references to its views, so every bind looks its views up by id again.
     */
    inner class LeadViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * viewType 1 comes from getItemViewType for a LeadData item. Any other value, including 0,
         * gets the header layout.
         */
        return if (viewType == 1) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_lead_list, parent, false)
            LeadViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_lead_list_header, parent, false)
            SummaryViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return leads.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeadViewHolder) {
            // This cast holds because a LeadViewHolder is only created for positions where
            // getItemViewType found a LeadData.
            val lead = leads[position] as LeadData

            holder.itemView.apply {
                val image = findViewById<ImageView>(ViewIds.image_status)!!
                findViewById<AppCompatTextView>(ViewIds.text_status)!!.text = lead.status
                findViewById<TextInputEditText>(ViewIds.text_lead_number)!!.setText(lead.name)
                // The stored "yyyy-MM-dd HH:mm:ss" value is reformatted as "dd-MMM-yyyy". A null
                // createdDate passes null to setText, which leaves the field empty.
                findViewById<TextInputEditText>(ViewIds.text_created_date)!!.setText(
                    lead.createdDate?.let { AppUtils.convertDateFormat(it, "yyyy-MM-dd HH:mm:ss",
                        "dd-MMM-yyyy") }
                )
                // A null first or last name appears as the word "null", because string templates
                // render null that way.
                findViewById<TextInputEditText>(ViewIds.text_full_name)!!.setText("${lead.firstName} ${lead.lastName}")
                findViewById<TextInputEditText>(ViewIds.text_agent)!!.setText(lead.agent)
                // The status icon follows the status text shown in the row
                val status = findViewById<AppCompatTextView>(ViewIds.text_status)!!.text?.toString()
                val leadDrawable = when {
                    "Active".equals(status, ignoreCase = true) -> R.drawable.ic_active_lead
                    "New".equals(status, ignoreCase = true) -> R.drawable.ic_new_lead
                    "Closed Won".equals(status, ignoreCase = true) -> R.drawable.ic_closed_lead
                    else -> null
                }
                // When no icon matches, the image is cleared. This keeps a recycled row from
                // showing the previous lead's icon.
                image.let { imageView ->
                    leadDrawable?.let { drawableResId ->
                        this@LeadListAdapter.context.let {
                            // The small placeholder is shown while the image loads and stays if
                            // the load fails.
                            GlideHelper.with(it)
                                .load(drawableResId)
                                .placeholder(R.drawable.ic_placeholder_small)
                                .error(R.drawable.ic_placeholder_small)
                                .into(imageView)
                        }
                    } ?: run {
                        imageView.setImageDrawable(null)
                    }
                }
            }

            // Every bind replaces these listeners with new ones that capture this bind's lead. The
            // root and all four text fields open the same details screen.
            holder.itemView.rootView.setOnClickListener {
                LeadDetailsActivity.launch(context, lead)
            }

            holder.itemView.findViewById<TextInputEditText>(ViewIds.text_lead_number)!!.setOnClickListener {
                LeadDetailsActivity.launch(context, lead)
            }

            holder.itemView.findViewById<TextInputEditText>(ViewIds.text_full_name)!!.setOnClickListener {
                LeadDetailsActivity.launch(context, lead)
            }

            holder.itemView.findViewById<TextInputEditText>(ViewIds.text_created_date)!!.setOnClickListener {
                LeadDetailsActivity.launch(context, lead)
            }

            holder.itemView.findViewById<TextInputEditText>(ViewIds.text_agent)!!.setOnClickListener {
                LeadDetailsActivity.launch(context, lead)
            }
        } else {
            // Any holder that is not a LeadViewHolder is treated as the header. Both casts throw
            // if the list holds an item of some other type.
            holder as SummaryViewHolder
            val summary = leads[position] as LeadSummary

            summary.apply {
                holder.itemView.apply {
                    findViewById<AppCompatTextView>(ViewIds.tv_total_leads)!!.text = totalLeads
                    findViewById<AppCompatTextView>(ViewIds.tv_total_active_leads)!!.text = active
                    findViewById<AppCompatTextView>(ViewIds.tv_total_closed_leads)!!.text = closedWon
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for LeadData and 0 for everything else. These values must match the branches
        // in onCreateViewHolder.
        val data = leads[position]
        return if (data is LeadData) {
            1
        } else {
            0
        }
    }
}
