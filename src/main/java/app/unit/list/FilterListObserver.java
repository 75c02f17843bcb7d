package app.unit.list;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.ViewIds;

/**
 * The list contents are ignored. Each emission only matters when getCurrencyManager() is true; the
 * pager is then given position 0.
 */
public final class FilterListObserver<T> implements b1.n.t {
    public final UnitsFragment owner;

    @Override
    public final void a(Object value) {
        List currencyEntities = (List)value;
        if(UnitsFragment.viewModelOf(this.owner).getCurrencyManager()) {
            ((ViewPager)this.owner.findCachedView(ViewIds.viewPager)).a(0, false);
        }

    }

    public FilterListObserver(UnitsFragment owner) {
        this.owner = owner;
    }
}
