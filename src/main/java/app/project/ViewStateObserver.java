/*
 * Observer of the project view model's load state that drives the swipe-refresh spinner. LOADING
 * shows it; LOADED and ERROR hide it, and ERROR also shows a long snackbar with a generic error
 * text. A null state or any other value changes nothing.
 */
package app.project;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.ui.listener.LoadState;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver<T> implements Observer {
    public final ProjectsFragment fragment;

    public ViewStateObserver(ProjectsFragment projectsFragment) {
        this.fragment = projectsFragment;
    }

    @Override
    public void onChanged(Object state) {
        LoadState loadState = (LoadState) state;
        // A null state, for example one posted as null, is ignored rather than switched on.
        if(null != loadState){
            switch(loadState){
                // Because the states arrive through postValue, a LOADING quickly followed by
                // LOADED may reach here only as LOADED, so the spinner may never appear for a fast
                // load.
                case LOADING:
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment._$_findCachedViewById(ViewIds.refreshLayout);
                    Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
                    swipeRefreshLayout.setRefreshing(true);
                    break;

                case LOADED:
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.fragment._$_findCachedViewById(ViewIds.refreshLayout);
                    Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout2, "refreshLayout");
                    swipeRefreshLayout2.setRefreshing(false);
                    break;

                // For example, a pull that fails shows the spinner on LOADING, then hides it here
                // and shows the snackbar.
                case ERROR:
                    SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) this.fragment._$_findCachedViewById(ViewIds.refreshLayout);
                    Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout3, "refreshLayout");
                    swipeRefreshLayout3.setRefreshing(false);
                    ProjectsFragment projectsFragment = this.fragment;
                    SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) projectsFragment._$_findCachedViewById(ViewIds.refreshLayout);
                    // The refresh layout serves as the anchor, and the
                    // snackbar finds its parent from it.
                    Snackbar.make(swipeRefreshLayout4, projectsFragment.getString(R.string.unexpected_error_text), Snackbar.LENGTH_LONG).show();
                    break;

                // Covers any other LoadState constant, which leaves the view as it is.
                default:
                    break;
                }
            }
    }
}
