/*
 * Observer on the filter view model's unit list; on each emission it jumps the pager back to its
 * first page, without animation, whenever the view model's getCurrencyManager() flag is true.
 */
package app.unit.list;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.ViewIds;
import androidx.lifecycle.Observer;

public final class FilterListObserver<T> implements Observer {
    public final UnitsFragment owner;

    @Override
    public final void onChanged(Object value) {
        List currencyEntities = (List)value;
        // The emitted list itself plays no part in the decision; only the flag on the shared view
        // model does.
        if(UnitsFragment.viewModelOf(this.owner).getCurrencyManager()) {
            ((ViewPager)this.owner.findCachedView(ViewIds.viewPager)).setCurrentItem(0, false);
        }

    }

    public FilterListObserver(UnitsFragment owner) {
        this.owner = owner;
    }
}
