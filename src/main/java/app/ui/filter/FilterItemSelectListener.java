/*
 * Toggles one project-status item in the fragment's projectStatusItems on each click, then
 * refreshes the tag adapter so the selection is redrawn.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;

public final class FilterItemSelectListener implements View.OnClickListener {
	public final ProjectStatusTagAdapter owner;
	public final FilterItemInfo item;

	@Override
	public final void onClick(View view) {
		// Same toggle as the other tag listeners: contains decides, so one click selects the item
		// and the next deselects it.
		if (this.owner.fragment.projectStatusItems.contains(this.item)) {
			this.owner.fragment.projectStatusItems.remove(this.item);
		} else {
			this.owner.fragment.projectStatusItems.add(this.item);
		}

		this.owner.notifyDataChanged();
	}

	public FilterItemSelectListener(ProjectStatusTagAdapter owner, FilterItemInfo item) {
		this.owner = owner;
		this.item = item;
	}
}
