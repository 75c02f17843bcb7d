/*
 * Observer of the main view model's refresh event that ignores the event's value and scrolls the
 * fragment's project list back to its first row.
 */
package app.project;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import androidx.lifecycle.Observer;

public final class ScrollToTopObserver<T> implements Observer {
    public final ProjectsFragment fragment;

    public ScrollToTopObserver(ProjectsFragment projectsFragment) {
        this.fragment = projectsFragment;

    }

    @Override
    public void onChanged(Object unit) {
        ((RecyclerView) this.fragment._$_findCachedViewById(ViewIds.projectsRecyclerView)).scrollToPosition(0);
    }
}
