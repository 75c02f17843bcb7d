/*
 * Toggles one bedroom-type item in the fragment's bedroomTypeItems on each click and refreshes the
 * tag adapter so the selection is redrawn.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;

public final class FilterItemClickListener2 implements View.OnClickListener {
	public final BedRoomTypeTagAdapter owner;
	public final FilterItemInfo item;

	@Override
	public final void onClick(View view) {
		// The item is added only when absent, so repeated clicks alternate between adding and
		// removing and never store a second copy.
		if (this.owner.fragment.bedroomTypeItems.contains(this.item)) {
			this.owner.fragment.bedroomTypeItems.remove(this.item);
		} else {
			this.owner.fragment.bedroomTypeItems.add(this.item);
		}

		this.owner.notifyDataChanged();
	}

	public FilterItemClickListener2(BedRoomTypeTagAdapter owner, FilterItemInfo item) {
		this.owner = owner;
		this.item = item;
	}
}
