/*
 * Endless-scroll hook for the table list: it gates loading on the fragment's refreshing and
 * loading flags and, while more rows exist, asks the filter view model for the next page of units
 * of the fragment's type.
 */
package app.unit.list2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.EndlessScrollListener;
import app.ViewIds;

public final class TablePaginationListener extends EndlessScrollListener {
    public final UnitListFragment fragment;

    public TablePaginationListener(UnitListFragment unitListFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = unitListFragment;
    }

    @Override
    public boolean isLastPage() {
        // Reports the last page while the fragment is refreshing, which loadMore sets as its first
        // step.
        return this.fragment.isRefreshing();
    }

    @Override
    public boolean isLoading() {
        return this.fragment.isLoading();
    }

    @Override
    public void loadMore() {
        this.fragment.setRefreshing(true);
        int totalCount = this.fragment.getFilterViewModel().getTotalCount();
        RecyclerView recyclerView = (RecyclerView) this.fragment.getViewById(ViewIds.recycler_view_table);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing adapter counts as 0 rows. Example: total 45 with 40 rows shown bumps the page
        // and loads; at 45 rows only the refreshing flag is set.
        if (totalCount > (adapter != null ? adapter.getItemCount() : 0)) {
            this.fragment.getFilterViewModel().setPage(this.fragment.getFilterViewModel().getPage() + 1);
            this.fragment.getFilterViewModel().loadUnits(this.fragment.unitType);
        }
    }
}
