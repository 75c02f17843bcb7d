/*
 * Toggles one bedroom option when its row is tapped, then rebuilds the bedroom part of the
 * fragment's filter request from the fragment's whole selection and submits it. The fragment owns
 * the selected list, the request, the tracker and the view model, and the listener changes them
 * through the holder. The request list and the tracker flag are reset first and filled again only
 * when at least one option is still selected.
 */
package app.ui.filter;

import android.view.View;

import app.auth.session.UnitFilterViewModel;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel;

import java.util.ArrayList;

public final class BedroomFilterClickListener implements View.OnClickListener
{
    public final UnitFilterDialogFragment.BedroomHolder holder;
    public final FilterItemInfo filterItem;

    @Override
    public final void onClick(View view)
    {
        // contains and remove use the items' equals, so tapping a selected option removes it and
        // tapping any other option adds it.
        if(holder.getFragment().getSelectedBedroomTypes().contains(filterItem))
        {
            holder.getFragment().getSelectedBedroomTypes().remove(filterItem);
        }
        else
        {
            holder.getFragment().getSelectedBedroomTypes().add(filterItem);
        }

        holder.refresh();

        final UnitFilterDialogFragment fragment = holder.getFragment();
        // Cleared before the size check, so removing the last selected option leaves no stale
        // bedroom values in the request.
        fragment.getFilterRequest().getBedroomsType().clear();
        fragment.getFilterTracker().setBedroomFilterApplied(false);

        if(fragment.getSelectedBedroomTypes() != null && fragment.getSelectedBedroomTypes().size() > 0)
        {
            fragment.getFilterTracker().setBedroomFilterApplied(true);
            final UnitFilterRequestModel request = fragment.getFilterRequest();
            final ArrayList<String> values = new ArrayList<>();

            int index = 0;

            // Collect the value of every selected bedroom filter.
            for(int size = fragment.getSelectedBedroomTypes().size(); index < size; ++index)
            {
                // Example: selected options with values x and y give the request the list [x, y],
                // in selection order.
                final FilterItemInfo item = fragment.getSelectedBedroomTypes().get(index);
                final String value = item.getValue();
                values.add(value);
            }

            request.setBedroomsType(values);

            final UnitFilterViewModel viewModel = fragment.getViewModel();
            viewModel.setBedroomFilters(fragment.getSelectedBedroomTypes());
        }

        // Runs on every tap, even when the selection became empty and only the cleared request is
        // sent.
        holder.getFragment().submitFilter();

    }

    public BedroomFilterClickListener(
            final UnitFilterDialogFragment.BedroomHolder holder,
            final FilterItemInfo filterItem
    )
    { super();
        this.holder = holder;
        this.filterItem = filterItem;
    }
}
