/*
 * Swipe-to-refresh listener that asks the project view model to reload, then reapplies the country
 * filter for the spinner position last stored on the fragment.
 */
package app.project;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProjectsFragment fragment;

    public RefreshListener(ProjectsFragment projectsFragment) {
        this.fragment = projectsFragment;
    }

    @Override
    public final void onRefresh() {
        ProjectsFragment.projectViewModelOf(this.fragment).refresh();

        // selectedPosition is 0 until the user picks a location, so the first entry is used by
        // default.
        this.fragment.getViewModel().setCountryFilter(fragment.getSpinnerAdapter().getItem(fragment.selectedPosition));
    }
}
