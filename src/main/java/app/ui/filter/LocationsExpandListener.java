/*
 * Click handler for the show-more control of the location tags in QuickFilterFragment. It flips
 * the fragment's initialized flag, redraws the location flow layout, and sets the control's text
 * from the new flag.
 */
package app.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsExpandListener implements View.OnClickListener {
	public final QuickFilterFragment fragment;

	@Override
	public final void onClick(View view) {
		// The flag is flipped before the redraw and the text change, so both follow the new value:
		// true selects the show_less text and false selects show_all_locations.
		this.fragment.initialized = !this.fragment.initialized;
		TagFlowLayout flow_layout_location = (TagFlowLayout) this.fragment.findCachedView(ViewIds.flow_layout_location);
		Intrinsics.checkExpressionValueIsNotNull(flow_layout_location, "flow_layout_location");
		// The layout's current adapter is told its data changed, so the tags are drawn again.
		flow_layout_location.getAdapter().notifyDataChanged();
		if (this.fragment.initialized) {
			TextView textView = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_show_more_locations);
			Intrinsics.checkExpressionValueIsNotNull(textView, "text_show_more_locations");
			textView.setText(this.fragment.getString(R.string.show_less));
		} else {
			TextView textView = (AppCompatTextView)this.fragment.findCachedView(ViewIds.text_show_more_locations);
			Intrinsics.checkExpressionValueIsNotNull(textView, "text_show_more_locations");
			textView.setText(this.fragment.getString(R.string.show_all_locations));
		}

	}

	public LocationsExpandListener(QuickFilterFragment fragment) {
		this.fragment = fragment;
	}
}
