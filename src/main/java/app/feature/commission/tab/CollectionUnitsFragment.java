/*
 * Shows group collection subtotals in a RecyclerView, or a no-recent-units card when there is
 * nothing to list. The activity-scoped CollectionViewModel is resolved lazily, and
 * onActivityCreated observes its group collections for as long as the current view lives. Each
 * update shows exactly one of the card and the list, and either builds the adapter or pushes the
 * new DataList into the existing one. Views are found through a HashMap cache that is filled on
 * demand. onDestroyView empties that cache and drops the adapter, so a recreated view gets fresh
 * lookups and a new adapter.
 */
package app.feature.commission.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.BaseFragment;
import app.commission.adapter.UnitCollectionAdapter;
import app.commission.viewmodel.CollectionViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;
import com.eldevex.damacagentsapp.android.data.commission.DataList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Tab that lists collection subtotals from the group collections LiveData, showing either the
 * list or the no-recent-units card.
 */
public final class CollectionUnitsFragment extends BaseFragment {
    /**
     * Holds newInstance, which builds the fragment with an empty argument Bundle.
     */
    public static final Companion Companion = new Companion();
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CollectionUnitsFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/commission/viewmodel/CollectionViewModel;"))};
    /**
     * Set on the first update that shows the list and cleared in onDestroyView. Its nullness
     * decides between building and updating the adapter.
     */
    public UnitCollectionAdapter adapter;
    public final int layoutId = R.layout.fragment_collection_units;
    /**
     * Created on the first findViewCached call, so it may still be null when clearViewCache runs.
     */
    public HashMap viewCache;
    /**
     * Kotlin's lazy keeps whatever the first evaluation returns, null included. A lookup made
     * while detached therefore stays null for this instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelLookup());

    public static final class Companion {
        public Companion() {
        }

        public final CollectionUnitsFragment newInstance() {
            CollectionUnitsFragment collectionUnitsFragment = new CollectionUnitsFragment();
            // Setting an empty Bundle makes getArguments non-null for the new fragment.
            collectionUnitsFragment.setArguments(new Bundle());
            return collectionUnitsFragment;
        }
    }

    // Lazily resolves the activity-scoped view model, or null when detached.
    private final class ViewModelLookup extends Lambda implements Function0 {
        ViewModelLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity activity = CollectionUnitsFragment.this.getActivity();
            // Scoping to the activity means every fragment and listener of that activity receives
            // the same CollectionViewModel instance. This tab and the page listener therefore read
            // the same group collections LiveData.
            return activity != null ? (CollectionViewModel) ViewModelProviders.of(activity, CollectionUnitsFragment.this.getViewModelFactory()).get(CollectionViewModel.class) : null;
        }
    }

    /** Java-static form of Companion.newInstance(), as Kotlin callers write it. */
    public static CollectionUnitsFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Returns the current adapter, which is null before the list is first shown and again after
     * onDestroyView.
     */
    public static final UnitCollectionAdapter getAdapter(CollectionUnitsFragment collectionUnitsFragment) {
        return collectionUnitsFragment.adapter;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        LiveData<CollectionListModel> projectCollections;
        super.onActivityCreated(bundle);
        CollectionViewModel viewModel = (CollectionViewModel) this.viewModel$delegate.getValue();
        // Observing only starts when both the view model and its group collections LiveData exist;
        // otherwise the views keep their layout visibility.
        if (viewModel != null && (projectCollections = viewModel.getGroupCollections()) != null) {
            // Registered with the view lifecycle owner, so updates stop once the current view is
            // destroyed.
            projectCollections.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    // A null value matches neither check and ends in the final branch, which shows
                    // the card.
                    CollectionListModel model = (CollectionListModel) value;
                    // Status 1 with entries shows the list; anything else shows the empty state.
                    if ((model != null ? model.getMetaData() : null) != null
                            && model.getMetaData().getStatusCode() == 1 && model.getData() != null
                            && !model.getData().getSubTotals().isEmpty()) {
                        FrameLayout layout = (CardView) CollectionUnitsFragment.this.findViewCached(ViewIds.layout_no_recent_units);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "layout_no_recent_units");
                        // Only one of the card and the
                        // list is visible.
                        layout.setVisibility(View.GONE);
                        ViewGroup group = (RecyclerView) CollectionUnitsFragment.this.findViewCached(ViewIds.recycler_view);
                        Intrinsics.checkExpressionValueIsNotNull(group, "recycler_view");
                        group.setVisibility(View.VISIBLE);
                        // The adapter is built once per view; later updates pass new data to the same
                        // instance instead of replacing it.
                        if (getAdapter(CollectionUnitsFragment.this) != null) {
                            UnitCollectionAdapter existingAdapter = getAdapter(CollectionUnitsFragment.this);
                            if (existingAdapter != null) {
                                // Passes the whole DataList to the existing adapter, so the
                                // RecyclerView keeps its adapter across updates.
                                existingAdapter.updateData(model.getData());
                            }
                        } else {
                            CollectionUnitsFragment fragment = CollectionUnitsFragment.this;
                            DataList data = model.getData();
                            RecyclerView recyclerView = (RecyclerView) fragment.findViewCached(ViewIds.recycler_view);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
                            fragment.requireContext();
                            // 1 is LinearLayoutManager.VERTICAL, and false means items are not
                            // laid out in reverse.
                            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
                            Context context = fragment.requireContext();
                            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                            // The adapter is stored before setAdapter, so any later update reuses
                            // it. requireContext throws if the fragment has no context at this
                            // point.
                            fragment.adapter = new UnitCollectionAdapter(context, data);
                            RecyclerView recyclerView2 = (RecyclerView) fragment.findViewCached(ViewIds.recycler_view);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recycler_view");
                            recyclerView2.setAdapter(fragment.adapter);
                        }
                    } else if ((model != null ? model.getMetaData() : null) != null
                            && model.getMetaData().getStatusCode() == 2) {
                        FrameLayout layout = (CardView) CollectionUnitsFragment.this.findViewCached(ViewIds.layout_no_recent_units);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "layout_no_recent_units");
                        layout.setVisibility(View.VISIBLE);
                        ViewGroup group = (RecyclerView) CollectionUnitsFragment.this.findViewCached(ViewIds.recycler_view);
                        Intrinsics.checkExpressionValueIsNotNull(group, "recycler_view");
                        group.setVisibility(View.GONE);
                    } else {
                        FrameLayout layout = (CardView) CollectionUnitsFragment.this.findViewCached(ViewIds.layout_no_recent_units);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "layout_no_recent_units");
                        layout.setVisibility(View.VISIBLE);
                        ViewGroup group = (RecyclerView) CollectionUnitsFragment.this.findViewCached(ViewIds.recycler_view);
                        Intrinsics.checkExpressionValueIsNotNull(group, "recycler_view");
                        group.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view fails immediately, before BaseFragment's onViewCreated runs.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Cache hits return immediately. A miss with no root view returns null and stores nothing, so
     * the id is tried again later. A miss with a root view stores whatever findViewById returns,
     * and a stored null reads back as a miss.
     */
    public View findViewCached(int i) {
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
            return view;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter along with the cached views makes the next shown list build a new
        // adapter for the new RecyclerView.
        clearViewCache();
        this.adapter = null;
    }
}
