/*
 * When a project id arrives, hands it to both the card and table adapters and then attaches each
 * adapter to its list, so rows bind with the new id.
 */
package app.unit.list2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

public final class UnitListObserver<T> implements Observer<T> {
    public final UnitListFragment fragment;

    public UnitListObserver(UnitListFragment unitListFragment) {
        this.fragment = unitListFragment;
    }

    @Override
    public final void onChanged(T t) {
        String str = (String) t;
        // setProjectId on the card adapter also rebinds its rows.
        this.fragment.unitAdapter.setProjectId(str);
        this.fragment.tableAdapter.setProjectId(str);
        RecyclerView recyclerView = (RecyclerView) this.fragment.getViewById(ViewIds.unitList);
        recyclerView.setAdapter(this.fragment.unitAdapter);
        recyclerView = (RecyclerView) this.fragment.getViewById(ViewIds.recycler_view_table);
        recyclerView.setAdapter(this.fragment.tableAdapter);
    }
}
