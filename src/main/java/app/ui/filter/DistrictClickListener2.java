/*
 * Toggles one district in the owning adapter's fragment selection when its tag is clicked, then
 * asks the adapter to redraw.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.District;

public final class DistrictClickListener2 implements View.OnClickListener {
	public final LocationTagAdapter owner;
	public final District district;

	@Override
	public final void onClick(View view) {
		// Membership decides the action, so the district is added only when absent and the next
		// click removes it; matching relies on District's equals.
		if (this.owner.fragment.districtItems.contains(this.district)) {
			this.owner.fragment.districtItems.remove(this.district);
		} else {
			this.owner.fragment.districtItems.add(this.district);
		}

		this.owner.notifyDataChanged();
	}

	public DistrictClickListener2(LocationTagAdapter owner, District district) {
		this.owner = owner;
		this.district = district;
	}
}
