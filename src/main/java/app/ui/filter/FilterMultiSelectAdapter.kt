/*
 * Shows FilterItemInfo rows in a RecyclerView, each with a title and a checkbox, and keeps the
 * caller's selectedItems list in step with the checkboxes. Binding reads a row's checked state
 * from selectedItems. A click toggles the item in that same list and rebinds every row, so the
 * caller sees the selection by reading the list it passed in.
 */
package app.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo

class FilterMultiSelectAdapter(
	context: Context,
	val items: ArrayList<FilterItemInfo>,
	val selectedItems: ArrayList<FilterItemInfo>,
	listener: SelectionListener
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private fun createViewHolder(parent: ViewGroup): MultiSelectViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		return MultiSelectViewHolder(
			layoutInflater,
			parent
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		createViewHolder(parent)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		bindItem(
			holder as MultiSelectViewHolder,
			position
		)
	}

	override fun getItemCount() = items.size

	private fun bindItem(holder: MultiSelectViewHolder, position: Int) {
		val item = items[position]
		holder.titleView.text = item.label
		// The click handler reads the row index back from this tag, not from a captured variable.
		holder.checkBox.tag = position
		holder.checkBox.isChecked = selectedItems.contains(items[position])
		holder.checkBox.setOnClickListener {
			val position = (it as AppCompatCheckBox).tag as Int
			// The toggle works by equality: an item already in the list is removed and an absent
			// one is added. Equal entries in items share one checked state.
			if (selectedItems.contains(items[position])) {
				selectedItems.remove(items[position])
			} else {
				selectedItems.add(items[position])
			}
			// This rebinds every row, so all checkboxes match the changed selection list.
			notifyDataSetChanged()
		}
	}

	class MultiSelectViewHolder internal constructor(
		inflater: LayoutInflater,
		parent: ViewGroup
	) : RecyclerView.ViewHolder(inflater.inflate(
		R.layout.filter_multi_select_item,
		parent,
		false
	)) {
		val titleView: AppCompatTextView = itemView.findViewById(R.id.text_title)
		val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.check_box)
	}

	interface SelectionListener
}
