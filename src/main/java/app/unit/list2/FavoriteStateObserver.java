/*
 * Observes a Boolean and, on true, asks the fragment's card adapter to rebind every row; false
 * does nothing.
 */
package app.unit.list2;

import androidx.lifecycle.Observer;

public final class FavoriteStateObserver<T> implements Observer<T> {
    public final UnitListFragment fragment;

    public FavoriteStateObserver(UnitListFragment unitListFragment) {
        this.fragment = unitListFragment;
    }

    @Override
    public final void onChanged(T t) {
        if (((Boolean) t).booleanValue()) {
            this.fragment.unitAdapter.notifyDataSetChanged();
        }
    }
}
