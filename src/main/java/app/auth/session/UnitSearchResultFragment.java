/*
 * Fragment showing unit search results in a recycler view, backed by a UnitFilterViewModel.
 * onViewCreated attaches the adapter and registers four observers on the view model for the view's
 * lifecycle, covering the unit list, result count, load state and currency symbol. Views are
 * looked up through findCachedView, whose cache onDestroyView clears. Row actions come back
 * through two SearchResultCallback instances.
 */
package app.auth.session;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;

import app.base.BaseFragment;
import app.ViewIds;
import app.unit.list2.UnitListAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UnitSearchResultFragment extends BaseFragment {
    public static final KProperty[] delegatedProperties;
    /**
     * Maps view ids to views under the current root; created on first lookup and cleared in
     * onDestroyView so a recreated view is never served views from the old one.
     */
    public HashMap viewCache;
    public final int layoutId;
    /**
     * Created once per fragment instance and kept across view recreation; onViewCreated attaches
     * it to each new recycler view.
     */
    public final UnitListAdapter unitAdapter;
    public final Lazy viewModelLazy;

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitSearchResultFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/FilterUnitViewModel;"))};
    }

    public UnitSearchResultFragment() {
        layoutId = R.layout.fragment_unit_search_result;
        // The adapter gets the popup-card callback first and the favorite toggle second.
        unitAdapter = new UnitListAdapter(new SearchResultCallback(0, this), new SearchResultCallback(1, this));
        // The view model is shared with the hosting activity
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (UnitFilterViewModel) ViewModelProviders.of(UnitSearchResultFragment.this.requireActivity(), UnitSearchResultFragment.this.getViewModelFactory()).get(UnitFilterViewModel.class);
            }
        }
        // Deferred because requireActivity throws while the fragment is not attached; the first
        // getViewModel call resolves it once.
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    public static final UnitFilterViewModel viewModelOf(UnitSearchResultFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.unitRecyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "unitRecyclerView");
            recyclerView.setAdapter(this.unitAdapter);
            // Using the view lifecycle owner removes these observers when the view is destroyed,
            // so a recreated view does not add a second set alongside the first.
            getViewModel().getUnits().observe(getViewLifecycleOwner(), new UnitListConsumer(this));
            getViewModel().getUnitCount().observe(getViewLifecycleOwner(), new ResultCountObserver(this));
            getViewModel().getViewState().observe(getViewLifecycleOwner(), new ProgressStateObserver(this));
            getViewModel().getCurrencySymbol().observe(getViewLifecycleOwner(), new UnitListObserver(this));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final UnitFilterViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = delegatedProperties[0];
        return (UnitFilterViewModel) lazy.getValue();
    }

    /**
     * Returns the view with this id under getView(), or null while the fragment has no view. A
     * lookup that finds nothing is stored as null and searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
