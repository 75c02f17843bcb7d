/*
 * Maps each LoadState the observed value carries to the fragment's views: LOADING hides the
 * content and shows the spinner, LOADED shows the content, and ERROR, null or any other value
 * shows the error state.
 */
package app.unit.list2;

import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;

public final class LoadStateObserver<T> implements Observer<T> {
    public final UnitListFragment fragment;

    public LoadStateObserver(UnitListFragment unitListFragment) {
        this.fragment = unitListFragment;
    }

    @Override
    public final void onChanged(T t) {
        LoadState loadState = (LoadState) t;
        if (loadState != null) {
            switch (loadState) {
                case LOADING:
                    UnitListFragment.showContent(this.fragment, false);
                    UnitListFragment.showLoading(this.fragment, true);
                    // Returns so that the shared error call after the switch runs only for null or
                    // unmatched values.
                    return;
                case LOADED:
                    UnitListFragment.showContent(this.fragment, true);
                    return;
                case ERROR:
                    UnitListFragment.showError(this.fragment);
                    return;
                default:
                    break;
            }
        }
        UnitListFragment.showError(this.fragment);
    }
}
