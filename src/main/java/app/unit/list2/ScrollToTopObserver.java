/*
 * On any change, whatever the value, scrolls both the fragment's card list and its table list back
 * to their first row, so the two views stay aligned.
 */
package app.unit.list2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

public final class ScrollToTopObserver<T> implements Observer<T> {
    public final UnitListFragment fragment;

    public ScrollToTopObserver(UnitListFragment unitListFragment) {
        this.fragment = unitListFragment;
    }

    @Override
    public final void onChanged(T t) {
        ((RecyclerView) this.fragment.getViewById(ViewIds.unitList)).scrollToPosition(0);
        ((RecyclerView) this.fragment.getViewById(ViewIds.recycler_view_table)).scrollToPosition(0);
    }
}
