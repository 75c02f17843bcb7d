package app.project;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import b1.n.t;

public final class ScrollToTopObserver<T> implements t {
    public final ProjectsFragment fragment;

    public ScrollToTopObserver(ProjectsFragment projectsFragment) {
        this.fragment = projectsFragment;

    }

    /**
     * Every refresh event scrolls the list back to its first item; the event payload is ignored.
     */
    @Override
    public void a(Object unit) {
        ((RecyclerView) this.fragment._$_findCachedViewById(ViewIds.projectsRecyclerView)).scrollToPosition(0);
    }
}
