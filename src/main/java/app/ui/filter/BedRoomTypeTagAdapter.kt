/*
 * Builds the chip views for QuickFilterFragment's bedroom-type tag flow layout, one chip per
 * FilterItemInfo in the list given to TagAdapter. A chip's look depends on whether the fragment's
 * bedroomTypeItems list holds the item. Its click goes to a FilterItemClickListener2 built with
 * this adapter and the item, so a changed selection shows once the layout asks for its views
 * again.
 */
package app.ui.filter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref

class BedRoomTypeTagAdapter(
	@JvmField val fragment: QuickFilterFragment,
	list: MutableList<FilterItemInfo>
) : TagAdapter<FilterItemInfo>(
	list
) {

	/**
	 * QuickFilterFragment's form: the holder of the list comes first; the list is the one it holds.
	 */
	constructor(fragment: QuickFilterFragment, listRef: Ref.ObjectRef<*>, list: MutableList<FilterItemInfo>) : this(fragment, list)

	override fun getView(parent: FlowLayout?, position: Int, t: FilterItemInfo): View {
		// The view is inflated against the bedroom-type layout only to get layout params, and is
		// not attached (attach is false). requireActivity and requireView throw if the fragment is
		// detached or has no view yet.
		val view = fragment.requireActivity()
			.layoutInflater.inflate(
				R.layout.filter_flow_item,
				fragment.requireView()
					.findViewById<TagFlowLayout>(ViewIds.flow_layout_bed_room_type), false
			)
			.apply {
				findViewById<AppCompatTextView>(R.id.text_item).apply {
					this.text = t.label
					// The selection check uses equality against the fragment's list. The chip's
					// style therefore matches that list as it stood when the view was built, not
					// later changes.
					if (fragment.bedroomTypeItems.contains(t)) {
						this.background = ContextCompat.getDrawable(
							fragment.requireContext(),
							R.drawable.rounded_filter_border_accent
						)
						this.setTextColor(
							ContextCompat.getColor(
								fragment.requireContext(),
								R.color.white
							)
						)
					} else {
						this.background = ContextCompat.getDrawable(
							fragment.requireContext(),
							R.drawable.rounded_filter_border_bg_normal
						)
						this.setTextColor(
							ContextCompat.getColor(
								fragment.requireContext(),
								R.color.semi_transparent_black
							)
						)
					}
					this.setOnClickListener(
						FilterItemClickListener2(
							this@BedRoomTypeTagAdapter,
							t
						)
					)
				}
			}
		return view
	}
}
