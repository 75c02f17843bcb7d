package app.project;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.base.BaseFragment;
import app.main.FilterUnitViewModel;
import app.main.MainViewModel;
import app.ui.listing.ListingCategory;

import b1.n.c0;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import java.util.HashMap;

/**
 * Project list screen with a swipe-to-refresh list and a location spinner that filters the
 * projects by country.
 */
public final class ProjectsFragment extends BaseFragment {
    public HashMap _$_findViewCache;
    /**
     * The spinner position chosen last; RefreshListener reads it. It starts at 0, the first
     * spinner entry.
     */
    public int selectedPosition;
    /**
     * Built in the constructor, so the adapter and its click callback survive a recreation of the
     * fragment's view.
     */
    public final ProjectsAdapter projectsAdapter;
    /**
     * The initializers call requireContext or requireActivity, so these values can be read only
     * while the fragment is attached.
     */
    public final e1.c_2 spinnerAdapter$delegate = e1.d.a(new SpinnerAdapterInitializer());
    public final e1.c_2 viewModel$delegate = e1.d.a(new ViewModelInitializer());
    public final e1.c_2 mainViewModel$delegate = e1.d.a(new MainViewModelInitializer());
    public final e1.c_2 filterViewModel$delegate = e1.d.a(new FilterViewModelInitializer());

    private final class SpinnerAdapterInitializer extends e1.o.c.j implements e1.o.b.a {
        SpinnerAdapterInitializer() {
            super(0);
        }

        @Override
        public final LocationSpinnerAdapter invoke() {
            Context context = ProjectsFragment.this.requireContext();
            e1.o.c.i.a(context, "requireContext()");
            return new LocationSpinnerAdapter(context);
        }
    }

    private final class ViewModelInitializer extends e1.o.c.j implements e1.o.b.a {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ProjectViewModel invoke() {
            ProjectsFragment projectsFragment = ProjectsFragment.this;
            // Obtained with this fragment as owner, whereas the main and filter view models are
            // obtained with the activity.
            return (ProjectViewModel) c0.a(projectsFragment, projectsFragment.getViewModelFactory()).a(ProjectViewModel.class);
        }
    }

    private final class MainViewModelInitializer extends e1.o.c.j implements e1.o.b.a {
        MainViewModelInitializer() {
            super(0);
        }

        @Override
        public final MainViewModel invoke() {
            return (MainViewModel) c0.a(ProjectsFragment.this.requireActivity(), ProjectsFragment.this.getViewModelFactory()).a(MainViewModel.class);
        }
    }

    private final class FilterViewModelInitializer extends e1.o.c.j implements e1.o.b.a {
        FilterViewModelInitializer() {
            super(0);
        }

        @Override
        public final FilterUnitViewModel invoke() {
            return (FilterUnitViewModel) c0.a(ProjectsFragment.this.requireActivity(), ProjectsFragment.this.getViewModelFactory()).a(FilterUnitViewModel.class);
        }
    }

    /**
     * Each getter uses its own slot in delegates: 0 spinner adapter, 1 view model, 2 main view
     * model, 3 filter view model. Keep that order matching the array.
     */
    public final MainViewModel getMainViewModel() {
        e1.c_2 viewModelRef = this.mainViewModel$delegate;
        e1.s.h property = delegates[2];
        return (MainViewModel) ((e1.h) viewModelRef).a();
    }

    public final ProjectViewModel getViewModel() {
        e1.c_2 viewModelRef = this.viewModel$delegate;

        e1.s.h property = delegates[1];

        return (ProjectViewModel) ((e1.h) viewModelRef).a();
    }

    public final LocationSpinnerAdapter getSpinnerAdapter() {
        e1.c_2 spinnerAdapter = this.spinnerAdapter$delegate;
        e1.s.h property = delegates[0];
        return (LocationSpinnerAdapter) ((e1.h) spinnerAdapter).a();

    }

    public ProjectsFragment() {
        // The click callback is wired in here, before any view exists, because the adapter takes
        // it only through its constructor.
        this.projectsAdapter = new ProjectsAdapter(new ProjectClickedCallback());
    }

    private final class ProjectClickedCallback extends e1.o.c.j implements e1.o.b.b {
        ProjectClickedCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            ProjectDto project = (ProjectDto) item;
            if (project == null) {
                e1.o.c.i.a("project");
                throw null;
            }
            // Only a project for which findProductFilter returns a value starts a search; any
            // other click does nothing.
            if (ProjectsFragment.projectViewModelOf(ProjectsFragment.this).findProductFilter(project) != null) {
                String id = project.getId();
                // A project without an id still starts the search, but without adding itself to
                // the filter's projects.
                if (id != null) {
                    // Adds to the filter request's projects instead of replacing them.
                    ProjectsFragment.filterViewModelOf(ProjectsFragment.this).getFilterRequest().getProjects().add(id);
                }

                // The search runs across all listing categories before the main view model's call
                // event fires.
                ProjectsFragment.filterViewModelOf(ProjectsFragment.this).searchByType(ListingCategory.ALL.getType());
                ProjectsFragment.this.getMainViewModel().fireCallEvent();
            }
            return e1.j.a;
        }
    }

    public static final FilterUnitViewModel filterViewModelOf(ProjectsFragment projectsFragment) {

        e1.c_2 viewModelRef = projectsFragment.filterViewModel$delegate;

        e1.s.h property = delegates[3];

        return (FilterUnitViewModel) ((e1.h) viewModelRef).a();
    }

    /**
     * Both listeners reference this fragment, so they are detached first. The cache is cleared
     * last, so views from the destroyed layout are never handed back for a new one.
     */
    @Override
    public void onDestroyView() {
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(null);
        Spinner locationSpinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        e1.o.c.i.a(locationSpinner, "locationSpinner");
        locationSpinner.setOnItemSelectedListener(null);
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            e1.o.c.i.a("view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        // Views come from the view cache, so this lookup needs the layout that getView returns at
        // this point.
        RecyclerView projectsRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.projectsRecyclerView);
        e1.o.c.i.a(projectsRecyclerView, "projectsRecyclerView");
        projectsRecyclerView.setAdapter(this.projectsAdapter);

        Spinner locationSpinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        e1.o.c.i.a(locationSpinner, "locationSpinner");
        locationSpinner.setAdapter(getSpinnerAdapter());

        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new RefreshListener(this));


        getViewModel().getViewState().a(this, new ViewStateObserver(this));
        getViewModel().getProjects().a(this, new ProjectsObserver(this));

        this.getMainViewModel().getRefreshEvent().a(this, new ScrollToTopObserver(this));

        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.locationSpinner);
        e1.o.c.i.a(spinner, "locationSpinner");
        // The spinner listener goes on after its adapter is set. The spinner's first selection
        // then reaches it and applies the first country filter.
        spinner.setOnItemSelectedListener(new LocationSelectionListener(this));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Finds a view once for each id and keeps it. Returns null when the fragment has no view yet
     * or has lost it.
     */
    public View _$_findCachedViewById(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View v = (View) this._$_findViewCache.get(Integer.valueOf(resId));
        if (v == null) {
            View root = this.getView();
            // Nothing is cached when there is no view, so a later call can still find the view
            // once it exists.
            if (root == null) {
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
     * Static access to the project view model for the listeners and callbacks in this package.
     */
    public static final ProjectViewModel projectViewModelOf(ProjectsFragment projectsFragment) {
        return projectsFragment.getViewModel();
    }

    // Property references for the lazily created delegates, indexed by the getters above
    public static final e1.s.h[] delegates = {e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(ProjectsFragment.class), "spinnerAdapter", "getSpinnerAdapter()Lcom/eldevex/damacagentsapp/android/feature/project/LocationSpinnerAdapter;")), e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(ProjectsFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/project/ProjectViewModel;")), e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(ProjectsFragment.class), "mainViewModel", "getMainViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/MainViewModel;")), e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(ProjectsFragment.class), "filterViewModel", "getFilterViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/FilterUnitViewModel;"))};

    public final int layoutRes = R.layout.fragment_projects;


}
