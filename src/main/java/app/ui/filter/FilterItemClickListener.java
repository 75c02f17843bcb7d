/*
 * Toggles a category option in the fragment's selected categories when its row is tapped and
 * redraws the row. It then has the fragment rebuild its category filter from the updated selection
 * before submitting, so the submitted request already reflects this tap.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;

public final class FilterItemClickListener implements View.OnClickListener
{
    public final UnitFilterDialogFragment.CategoryHolder holder;
    public final FilterItemInfo filterItem;

    @Override
    public final void onClick(View view)
    {
        if(holder.fragment.getSelectedCategories().contains(filterItem))
        {
            holder.fragment.getSelectedCategories().remove(filterItem);
        }
        else
        {
            holder.fragment.getSelectedCategories().add(filterItem);
        }

        holder.refresh();
        holder.fragment.updateCategoryFilter();
        holder.fragment.submitFilter();

    }

    public FilterItemClickListener(
            final UnitFilterDialogFragment.CategoryHolder holder,
            final FilterItemInfo filterItem
    )
    { super();
        this.holder = holder;
        this.filterItem = filterItem;
    }
}
