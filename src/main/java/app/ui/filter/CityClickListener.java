/*
 * Handles a tap on a city row by adding the city to the fragment's selected cities, or removing it
 * if it is already there. It then redraws the row, has the fragment rebuild its location filter
 * from the new selection and submits, so the submit sees the updated filter.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.City;

public final class CityClickListener implements View.OnClickListener
{
    public final UnitFilterDialogFragment.CityHolder holder;
    public final City city;

    @Override
    public final void onClick(View view)
    {
        if(holder.fragment.getSelectedCities().contains(city))
        {
            holder.fragment.getSelectedCities().remove(city);
        }
        else
        {
            holder.fragment.getSelectedCities().add(city);
        }

        holder.refresh();
        holder.fragment.updateLocationFilter();
        holder.fragment.submitFilter();

    }

    public CityClickListener(
            final UnitFilterDialogFragment.CityHolder holder,
            final City city
    )
    { super();
        this.holder = holder;
        this.city = city;
    }
}
