/*
 * Fragment screen listing projects, with a location spinner and pull-to-refresh. The spinner
 * adapter and three view models are created lazily on first access. The project view model is
 * scoped to this fragment, while the main and unit-filter view models come from the activity and
 * are shared with other screens. onViewCreated wires the list, spinner and refresh layout, then
 * observes the project view model's state, projects and filters and the main view model's refresh
 * event; onDestroyView detaches the listeners. Tapping a project that has a matching filter adds
 * its id to the shared filter request, searches all listing categories and fires the main view
 * model's call event.
 */
package app.project;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.base.BaseFragment;
import app.auth.session.UnitFilterViewModel;
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.ui.listing.ListingCategory;

import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ProjectsFragment extends BaseFragment {
    /**
     * Maps view ids to views; it is filled by _$_findCachedViewById and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Written by LocationSelectionListener and read by RefreshListener; it starts at 0, the first
     * spinner entry.
     */
    public int selectedPosition;
    /**
     * Built in the constructor, so it outlives each view; onViewCreated attaches it to the new
     * RecyclerView every time.
     */
    public final ProjectsAdapter projectsAdapter;
    /**
     * Built on first getValue, which needs requireContext, so the first access must come while the
     * fragment is attached, or requireContext throws.
     */
    public final Lazy spinnerAdapter$delegate = LazyKt.lazy(new SpinnerAdapterInitializer());
    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Scoped to the activity, so events fired here reach whatever else holds the same activity
     * view model.
     */
    public final Lazy mainViewModel$delegate = LazyKt.lazy(new MainViewModelInitializer());
    public final Lazy filterViewModel$delegate = LazyKt.lazy(new FilterViewModelInitializer());

    private final class SpinnerAdapterInitializer extends Lambda implements Function0 {
        SpinnerAdapterInitializer() {
            super(0);
        }

        @Override
        public final LocationSpinnerAdapter invoke() {
            Context context = ProjectsFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            return new LocationSpinnerAdapter(context);
        }
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ProjectViewModel invoke() {
            ProjectsFragment projectsFragment = ProjectsFragment.this;
            return (ProjectViewModel) ViewModelProviders.of(projectsFragment, projectsFragment.getViewModelFactory()).get(ProjectViewModel.class);
        }
    }

    private final class MainViewModelInitializer extends Lambda implements Function0 {
        MainViewModelInitializer() {
            super(0);
        }

        @Override
        public final MainViewModel invoke() {
            return (MainViewModel) ViewModelProviders.of(ProjectsFragment.this.requireActivity(), ProjectsFragment.this.getViewModelFactory()).get(MainViewModel.class);
        }
    }

    private final class FilterViewModelInitializer extends Lambda implements Function0 {
        FilterViewModelInitializer() {
            super(0);
        }

        @Override
        public final UnitFilterViewModel invoke() {
            return (UnitFilterViewModel) ViewModelProviders.of(ProjectsFragment.this.requireActivity(), ProjectsFragment.this.getViewModelFactory()).get(UnitFilterViewModel.class);
        }
    }

    public final MainViewModel getMainViewModel() {
        Lazy viewModelRef = this.mainViewModel$delegate;
        KProperty property = delegates[2];
        return (MainViewModel) viewModelRef.getValue();
    }

    public final ProjectViewModel getViewModel() {
        Lazy viewModelRef = this.viewModel$delegate;

        KProperty property = delegates[1];

        return (ProjectViewModel) viewModelRef.getValue();
    }

    public final LocationSpinnerAdapter getSpinnerAdapter() {
        Lazy spinnerAdapter = this.spinnerAdapter$delegate;
        KProperty property = delegates[0];
        return (LocationSpinnerAdapter) spinnerAdapter.getValue();

    }

    public ProjectsFragment() {
        // The callback exists before any view, so the adapter can be created with the fragment.
        this.projectsAdapter = new ProjectsAdapter(new ProjectClickedCallback());
    }

    private final class ProjectClickedCallback extends Lambda implements Function1 {
        ProjectClickedCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            ProjectDto project = (ProjectDto) item;
            if (project == null) {
                Intrinsics.checkParameterIsNotNull(null, "project");
                throw null;
            }
            // A tap does nothing unless findProductFilter returns a filter for this project.
            if (ProjectsFragment.projectViewModelOf(ProjectsFragment.this).findProductFilter(project) != null) {
                String id = project.getId();
                // A project without an id still runs the search, just without narrowing by
                // project.
                if (id != null) {
                    ProjectsFragment.filterViewModelOf(ProjectsFragment.this).getFilterRequest().getProjects().add(id);
                }

                // For example, tapping a project with id "p1" adds "p1" to the shared request's
                // projects, then searches the ALL category's type.
                ProjectsFragment.filterViewModelOf(ProjectsFragment.this).searchByType(ListingCategory.ALL.getType());
                ProjectsFragment.this.getMainViewModel().fireCallEvent();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor used by the package's listener classes.
     */
    public static final UnitFilterViewModel filterViewModelOf(ProjectsFragment projectsFragment) {

        Lazy viewModelRef = projectsFragment.filterViewModel$delegate;

        KProperty property = delegates[3];

        return (UnitFilterViewModel) viewModelRef.getValue();
    }

    @Override
    public void onDestroyView() {
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(null);
        Spinner locationSpinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        Intrinsics.checkExpressionValueIsNotNull(locationSpinner, "locationSpinner");
        locationSpinner.setOnItemSelectedListener(null);
        super.onDestroyView();
        // Cleared last so the next view never resolves views cached from the old one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        RecyclerView projectsRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.projectsRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(projectsRecyclerView, "projectsRecyclerView");
        // The same adapter instance is reattached to each new RecyclerView.
        projectsRecyclerView.setAdapter(this.projectsAdapter);

        Spinner locationSpinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        Intrinsics.checkExpressionValueIsNotNull(locationSpinner, "locationSpinner");
        locationSpinner.setAdapter(getSpinnerAdapter());

        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new RefreshListener(this));


        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so recreating the view does not stack duplicates.
        getViewModel().getViewState().observe(getViewLifecycleOwner(), new ViewStateObserver(this));
        getViewModel().getProjects().observe(getViewLifecycleOwner(), new ProjectsObserver(this));
        // Observed so that the filter values, which findProductFilter reads, load with the projects.
        getViewModel().getFilters().observe(getViewLifecycleOwner(), filters -> { });

        // Each refresh event scrolls the list back to the top.
        this.getMainViewModel().getRefreshEvent().observe(getViewLifecycleOwner(), new ScrollToTopObserver(this));

        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        Intrinsics.checkExpressionValueIsNotNull(spinner, "locationSpinner");
        // Set after the spinner has its adapter; a Spinner also reports its initial selection once
        // laid out, so the country filter is applied for the starting position without user input.
        spinner.setOnItemSelectedListener(new LocationSelectionListener(this));
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int resId) {
        // The cache map is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View v = (View) this._$_findViewCache.get(Integer.valueOf(resId));
        // A miss is looked up from the root view and stored; a null result is stored too and
        // searched again on the next call.
        if (v == null) {
            View root = this.getView();
            if (root == null) {
                // No view exists before onCreateView or after the view is destroyed, so callers
                // get null then.
                return null;
            }
            v = root.findViewById(resId);
            this._$_findViewCache.put(Integer.valueOf(resId), v);
        }

        return v;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    /**
     * Static accessor the listener classes use to reach the fragment-scoped view model.
     */
    public static final ProjectViewModel projectViewModelOf(ProjectsFragment projectsFragment) {
        return projectsFragment.getViewModel();
    }

    // Property references for the lazily created delegates, indexed by the getters above
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectsFragment.class), "spinnerAdapter", "getSpinnerAdapter()Lcom/eldevex/damacagentsapp/android/feature/project/LocationSpinnerAdapter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectsFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/project/ProjectViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectsFragment.class), "mainViewModel", "getMainViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/MainViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectsFragment.class), "filterViewModel", "getFilterViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/FilterUnitViewModel;"))};

    /**
     * Returned by getLayoutId, so BaseFragment inflates fragment_projects.
     */
    public final int layoutRes = R.layout.fragment_projects;


}
