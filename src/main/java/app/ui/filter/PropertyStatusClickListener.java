/*
 * Toggles one property status option on tap and rewrites the status part of the fragment's filter
 * request from the whole selection before submitting. The request's status list is cleared and the
 * tracker flag reset first. Both are filled again, and the selection handed to the view model,
 * only when at least one status remains selected, so removing the last one submits a request with
 * no status values.
 */
package app.ui.filter;

import android.view.View;

import app.auth.session.UnitFilterViewModel;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel;

import java.util.ArrayList;

public final class PropertyStatusClickListener implements View.OnClickListener {
    public final UnitFilterDialogFragment.PropertyStatusHolder holder;
    public final FilterItemInfo filterItem;

    @Override
    public final void onClick(View it) {
        // Membership uses the items' equals, so a second tap on the same option undoes the first.
        if (holder.getFragment().getSelectedProjectStatuses().contains(filterItem)) {
            holder.getFragment().getSelectedProjectStatuses().remove(filterItem);
        } else {
            holder.getFragment().getSelectedProjectStatuses().add(filterItem);
        }

        holder.refresh();

        UnitFilterDialogFragment fragment = holder.getFragment();
        fragment.getFilterRequest().getPropertyStatus().clear();
        fragment.getFilterTracker().setStatusFilterApplied(false);
        // Together with the size check below, an empty selection skips the refill and the cleared
        // request and false flag stand.
        if(fragment.getSelectedProjectStatuses() != null)
        {
            if(fragment.getSelectedProjectStatuses().size() > 0)
            {
                fragment.getFilterTracker().setStatusFilterApplied(true);
                UnitFilterRequestModel request = fragment.getFilterRequest();
                ArrayList<String> values = new ArrayList<>();

                int index = 0;

                // Collect the value of every selected status filter.
                for(int size = fragment.getSelectedProjectStatuses().size(); index < size; ++index)
                {
                    // Example: selected statuses with values x and y give the request the list [x,
                    // y], in selection order.
                    FilterItemInfo item = (FilterItemInfo)fragment.getSelectedProjectStatuses().get(index);
                    String value = item.getValue();
                    values.add(value);
                }

                request.setPropertyStatus(values);
                UnitFilterViewModel viewModel = fragment.getViewModel();

                viewModel.setVillaFilterItems(fragment.getSelectedProjectStatuses());
            }
        }

        holder.getFragment().submitFilter();
    }

    public PropertyStatusClickListener(
            final UnitFilterDialogFragment.PropertyStatusHolder holder,
            final FilterItemInfo filterItem
    )
    { super();
        this.holder = holder;
        this.filterItem = filterItem;
    }
}
