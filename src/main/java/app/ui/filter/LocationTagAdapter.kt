/*
 * Builds the district chips for QuickFilterFragment's location tag flow layout, one per District,
 * with the districtValue as text. A chip is styled as selected when the fragment's districtItems
 * holds it. Clicks go to a DistrictClickListener2 built with this adapter and the district. Until
 * the fragment's initialized flag is true, only the first five chips are visible.
 */
package app.ui.filter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.District
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref

class LocationTagAdapter(
	@JvmField val fragment: QuickFilterFragment,
	list: MutableList<District>
) : TagAdapter<District>(
	list
) {

	/**
	 * QuickFilterFragment's form: the holder of the list comes first; the list is the one it holds.
	 */
	constructor(fragment: QuickFilterFragment, listRef: Ref.ObjectRef<*>, list: MutableList<District>) : this(fragment, list)

	override fun getView(parent: FlowLayout?, position: Int, t: District): View {
		val view = fragment.requireActivity()
			.layoutInflater.inflate(
				R.layout.filter_flow_item,
				fragment.requireView()
					.findViewById<TagFlowLayout>(ViewIds.flow_layout_location), false
			)
			.apply {
				// Each call sets visibility explicitly. For example, with eight districts and
				// initialized false, chips 0–4 show and chips 5–7 are GONE. Once initialized is
				// true and the views are built again, all eight show.
				if (!fragment.initialized && position >= 5) {
					visibility = View.GONE
				} else {
					visibility = View.VISIBLE
				}
				findViewById<AppCompatTextView>(R.id.text_item).apply {
					this.text = t.districtValue
					if (fragment.districtItems.contains(t)) {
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
						DistrictClickListener2(
							this@LocationTagAdapter,
							t
						)
					)
				}
			}
		return view
	}
}
