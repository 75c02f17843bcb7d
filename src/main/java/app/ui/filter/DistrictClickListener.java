/*
 * Handles a tap on a district row by toggling that district in the fragment's selected list. It
 * then redraws the row and asks the fragment, in order, to rebuild the district filter, refresh
 * its locations and submit. The selection must change before these calls because each of them
 * reads the fragment's state.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.District;

public final class DistrictClickListener implements View.OnClickListener
{
    public final UnitFilterDialogFragment.DistrictHolder holder;
    public final District district;

    @Override
    public final void onClick(View view)
    {
        if(holder.fragment.getSelectedDistricts().contains(district))
        {
            holder.fragment.getSelectedDistricts().remove(district);
        }
        else
        {
            holder.fragment.getSelectedDistricts().add(district);
        }

        holder.refresh();
        holder.fragment.updateDistrictFilter();
        holder.fragment.refreshLocations();
        holder.fragment.submitFilter();

    }

    public DistrictClickListener(
            final UnitFilterDialogFragment.DistrictHolder holder,
            final District district
    )
    { super();
        this.holder = holder;
        this.district = district;
    }
}
