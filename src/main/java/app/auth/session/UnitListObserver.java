/*
 * LiveData observer that passes each string value to the adapter's setProjectId and then attaches
 * the adapter to the unit recycler view again, so rows are bound again with the new value. The
 * fragment registers it on getCurrencySymbol.
 */
package app.auth.session;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class UnitListObserver<T> implements Observer<T> {
    public final UnitSearchResultFragment fragment;

    public UnitListObserver(UnitSearchResultFragment unitSearchResultFragment) {
        this.fragment = unitSearchResultFragment;
    }

    @Override
    public final void onChanged(T t) {
        this.fragment.unitAdapter.setProjectId((String) t);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.unitRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "unitRecyclerView");
        recyclerView.setAdapter(this.fragment.unitAdapter);
    }
}
