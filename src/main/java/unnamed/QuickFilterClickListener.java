/*
 * Handles clicks on the unit listing's filter controls, switching on an id fixed at construction
 * and casting the target to UnitListingFragment. Id 0 opens the full filter dialog, then pops
 * child fragments and refreshes the labels. Ids 1 to 5 each pop child fragments and refresh
 * labels. Each then adds a QuickFilterFragment for one filter type (type, price, status, bedroom
 * or location) under the tag quick_filter_fragment and marks that type's chip. Any other id throws
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.filter.QuickFilterFragment;
import app.ui.filter.UnitListingFragment;

public final class QuickFilterClickListener implements View.OnClickListener {
    /**
     * Selects the filter action: 0 opens the dialog, and 1 to 5 map to the FilterType values in
     * the order the switch lists them.
     */
    public final int id;
    public final Object target;

    public QuickFilterClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UnitListingFragment.openFilterDialog((UnitListingFragment) this.target);
                // Here the dialog opens first and child fragments are popped afterwards, the
                // reverse of ids 1 to 5, where popping comes before the new fragment is added.
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                return;
            case 1:
                // Popping comes before addFragment, so the new quick filter panel is added once
                // the earlier child fragments are popped, not on top of them.
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                // FilterType.TYPE.getValue() goes both to the new fragment and to
                // updateFilterChip, so the panel and the marked chip refer to the same filter, and
                // each later case repeats this with its own type.
                UnitListingFragment.addFragment((UnitListingFragment) this.target, QuickFilterFragment.Companion.newInstance(UnitListingFragment.FilterType.TYPE.getValue()), true, "quick_filter_fragment");
                ((UnitListingFragment) this.target).updateFilterChip(UnitListingFragment.FilterType.TYPE.getValue(), true);
                return;
            case 2:
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                UnitListingFragment.addFragment((UnitListingFragment) this.target, QuickFilterFragment.Companion.newInstance(UnitListingFragment.FilterType.PRICE.getValue()), true, "quick_filter_fragment");
                ((UnitListingFragment) this.target).updateFilterChip(UnitListingFragment.FilterType.PRICE.getValue(), true);
                return;
            case 3:
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                UnitListingFragment.addFragment((UnitListingFragment) this.target, QuickFilterFragment.Companion.newInstance(UnitListingFragment.FilterType.STATUS.getValue()), true, "quick_filter_fragment");
                ((UnitListingFragment) this.target).updateFilterChip(UnitListingFragment.FilterType.STATUS.getValue(), true);
                return;
            case 4:
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                UnitListingFragment.addFragment((UnitListingFragment) this.target, QuickFilterFragment.Companion.newInstance(UnitListingFragment.FilterType.BEDROOM.getValue()), true, "quick_filter_fragment");
                ((UnitListingFragment) this.target).updateFilterChip(UnitListingFragment.FilterType.BEDROOM.getValue(), true);
                return;
            case 5:
                UnitListingFragment.popChildFragments((UnitListingFragment) this.target);
                UnitListingFragment.updateFilterLabels((UnitListingFragment) this.target);
                UnitListingFragment.addFragment((UnitListingFragment) this.target, QuickFilterFragment.Companion.newInstance(UnitListingFragment.FilterType.LOCATION.getValue()), true, "quick_filter_fragment");
                ((UnitListingFragment) this.target).updateFilterChip(UnitListingFragment.FilterType.LOCATION.getValue(), true);
                return;
            default:
                throw null;
        }
    }
}
