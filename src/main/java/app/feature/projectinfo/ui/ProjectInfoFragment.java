/*
 * Shows a project's details screen: description, feature icons, image, downloadable files, a
 * calculator button and a button handled by StoragePermissionClickListener. Its adapters and view
 * models are held in Lazy fields and created on first use. onViewCreated passes the unit id from
 * the activity's intent to the project view model, wires the two lists and the buttons, and
 * observes brochure and details data through BrochureObserver and ProjectInfoObserver. Helper
 * classes in this package reach the fragment through its public fields and static accessors, and
 * the injected analytics tracker and permission handler must be set before their getters are used.
 */
package app.feature.projectinfo.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.download.FileDownloadViewModel;
import app.notification.PermissionRequester;
import app.promotions.UnitViewModel;
import app.ixvetia.IxveTiaViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Shows more info of a selected project.
 */
public final class ProjectInfoFragment extends BaseFragment {
    /**
     * Property descriptors in a fixed order: 0 featureAdapter, 1 downloadsAdapter, 2
     * projectInfoViewModel, 3 ixveTiaViewModel, 4 downloadViewModel, 5 unitDetailsViewModel; code
     * that reads a Lazy picks the entry with the matching index.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * View lookups keyed by id, valid only for the current view; created on first lookup and
     * cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    public final int layoutId;
    /**
     * The two adapters live as long as the fragment, not its view, so a recreated view reuses them
     * and their data.
     */
    public final Lazy featureAdapter;
    public final Lazy downloadsAdapter;
    /**
     * Scoped to this fragment, unlike the three view models below, which come from the activity's
     * store and are shared with anything else in that activity that asks for the same class.
     */
    public final Lazy projectInfoViewModel;
    public final Lazy ixveTiaViewModel;
    public final Lazy downloadViewModel;
    public final Lazy unitDetailsViewModel;
    /**
     * Injected; used by PermissionResultHandler to record download events.
     */
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * Injected; used to ask for storage permissions before a download.
     */
    @Inject
    public PermissionRequester permissionHandler;

    /**
     * Creates the downloads adapter with a click handler that can reach back to this fragment
     * through outer.
     */
    public static final class DownloadsAdapterFactory extends Lambda<ProjectDownloadsAdapter> implements Function0<ProjectDownloadsAdapter> {
        public final ProjectInfoFragment outer;

        public DownloadsAdapterFactory(ProjectInfoFragment projectInfoFragment) {
            super(0);
            this.outer = projectInfoFragment;
        }

        @Override
        public ProjectDownloadsAdapter invoke() {
            return new ProjectDownloadsAdapter(new DownloadClickHandler(this));
        }
    }

    public static final class ProjectInfoViewModelFactory extends Lambda<ProjectInfoViewModel> implements Function0<ProjectInfoViewModel> {
        public final ProjectInfoFragment outer;

        public ProjectInfoViewModelFactory(ProjectInfoFragment projectInfoFragment) {
            super(0);
            this.outer = projectInfoFragment;
        }

        @Override
        public ProjectInfoViewModel invoke() {
            // Uses the fragment as store owner, so this instance is kept across configuration
            // changes and cleared when the fragment is finally destroyed.
            ProjectInfoFragment projectInfoFragment = this.outer;
            return (ProjectInfoViewModel) ViewModelProviders.of(projectInfoFragment, projectInfoFragment.getViewModelFactory()).get(ProjectInfoViewModel.class);
        }
    }

    public static final class IxveTiaViewModelFactory extends Lambda<IxveTiaViewModel> implements Function0<IxveTiaViewModel> {
        public final ProjectInfoFragment outer;

        public IxveTiaViewModelFactory(ProjectInfoFragment projectInfoFragment) {
            super(0);
            this.outer = projectInfoFragment;
        }

        @Override
        public IxveTiaViewModel invoke() {
            ProjectInfoFragment projectInfoFragment = this.outer;
            // Scoped to the activity; requireActivity throws if the fragment is not attached when
            // the Lazy is first read.
            return (IxveTiaViewModel) ViewModelProviders.of(projectInfoFragment.requireActivity(), projectInfoFragment.getViewModelFactory()).get(IxveTiaViewModel.class);
        }
    }

    public static final class DownloadViewModelFactory extends Lambda<FileDownloadViewModel> implements Function0<FileDownloadViewModel> {
        public final ProjectInfoFragment outer;

        public DownloadViewModelFactory(ProjectInfoFragment projectInfoFragment) {
            super(0);
            this.outer = projectInfoFragment;
        }

        @Override
        public FileDownloadViewModel invoke() {
            ProjectInfoFragment projectInfoFragment = this.outer;
            return (FileDownloadViewModel) ViewModelProviders.of(projectInfoFragment.requireActivity(), projectInfoFragment.getViewModelFactory()).get(FileDownloadViewModel.class);
        }
    }

    public static final class UnitDetailsViewModelFactory extends Lambda<UnitViewModel> implements Function0<UnitViewModel> {
        public final ProjectInfoFragment outer;

        public UnitDetailsViewModelFactory(ProjectInfoFragment projectInfoFragment) {
            super(0);
            this.outer = projectInfoFragment;
        }

        @Override
        public UnitViewModel invoke() {
            ProjectInfoFragment projectInfoFragment = this.outer;
            return (UnitViewModel) ViewModelProviders.of(projectInfoFragment.requireActivity(), projectInfoFragment.getViewModelFactory()).get(UnitViewModel.class);
        }
    }

    static {
        // Built once when the class loads; the order of the array below sets the indices used
        // throughout the fragment.
        KProperty featureAdapterProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "featureAdapter", "getFeatureAdapter()Lcom/eldevex/damacagentsapp/android/feature/projectinfo/ProjectFeatureAdapter;"));
        KProperty downloadsAdapterProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "downloadsAdapter", "getDownloadsAdapter()Lcom/eldevex/damacagentsapp/android/feature/projectinfo/ProjectDownloadsAdapter;"));
        KProperty projectInfoViewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "projectInfoViewModel", "getProjectInfoViewModel()Lcom/eldevex/damacagentsapp/android/feature/projectinfo/ProjectInfoViewModel;"));
        KProperty ixveTiaViewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "ixveTiaViewModel", "getIxveTiaViewModel()Lcom/eldevex/damacagentsapp/android/feature/ixvetia/IxveTiaViewModel;"));
        KProperty downloadViewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "downloadViewModel", "getDownloadViewModel()Lcom/eldevex/damacagentsapp/android/feature/download/DownloadViewModel;"));
        KProperty unitDetailsViewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectInfoFragment.class), "unitDetailsViewModel", "getUnitDetailsViewModel()Lcom/eldevex/damacagentsapp/android/feature/unitdetails/UnitDetailsViewModel;"));
        propertyDelegates = new KProperty[]{featureAdapterProperty, downloadsAdapterProperty, projectInfoViewModelProperty, ixveTiaViewModelProperty, downloadViewModelProperty, unitDetailsViewModelProperty};
        new Companion();
    }

    /**
     * The Lazy holders only record how to build each object. Nothing is created until the first
     * getValue, which for the view models must happen while the fragment is attached.
     */
    public ProjectInfoFragment() {
        this.featureAdapter = LazyKt.lazy(FeatureAdapterFactory.INSTANCE_HOLDER);
        this.downloadsAdapter = LazyKt.lazy(new DownloadsAdapterFactory(this));
        this.projectInfoViewModel = LazyKt.lazy(new ProjectInfoViewModelFactory(this));
        this.ixveTiaViewModel = LazyKt.lazy(new IxveTiaViewModelFactory(this));
        this.downloadViewModel = LazyKt.lazy(new DownloadViewModelFactory(this));
        this.unitDetailsViewModel = LazyKt.lazy(new UnitDetailsViewModelFactory(this));
        this.layoutId = R.layout.fragment_project_info;
    }

    /**
     * Static accessor used by BrochureObserver; the first call creates the adapter, and later
     * calls return the same one.
     */
    public static final ProjectDownloadsAdapter getDownloadsAdapterOf(ProjectInfoFragment fragment) {
        Lazy lazy = fragment.downloadsAdapter;
        KProperty property = propertyDelegates[1];
        return (ProjectDownloadsAdapter) lazy.getValue();
    }

    public static final ProjectInfoViewModel getProjectInfoViewModelOf(ProjectInfoFragment fragment) {
        return fragment.getProjectInfoViewModel();
    }

    /**
     * Does nothing once the view is gone.
     */
    public static final void showPermissionDeclined(ProjectInfoFragment fragment) {
        // Called by PermissionResultHandler when storage permission is refused.
        View view = fragment.getView();
        if (view != null) {
            Snackbar.make(view, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show();
        }
    }

    public final ProjectFeatureAdapter getFeatureAdapter() {
        Lazy lazy = this.featureAdapter;
        KProperty property = propertyDelegates[0];
        return (ProjectFeatureAdapter) lazy.getValue();
    }

    /**
     * Index 2 is projectInfoViewModel; the first call builds the fragment-scoped view model.
     */
    public final ProjectInfoViewModel getProjectInfoViewModel() {
        Lazy lazy = this.projectInfoViewModel;
        KProperty property = propertyDelegates[2];
        return (ProjectInfoViewModel) lazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Reading before injection throws an uninitialized-property exception naming analyticsTracker.
     */
    public final FilterNavigator getAnalyticsTracker() {
        FilterNavigator filterNavigator = this.analyticsTracker;
        if (filterNavigator != null) {
            return filterNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        throw null;
    }

    /**
     * Same rule as getAnalyticsTracker: throws until permissionHandler is injected.
     */
    public final PermissionRequester getPermissionHandler() {
        PermissionRequester permissionRequester = this.permissionHandler;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
        throw null;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks an id up in the current view once and reuses the result; returns null when there is no
     * view yet or any more.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A null from findViewById is stored too, but it reads the same as a miss, so that id is
        // searched again next time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps later lookups from returning views of the old
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ProjectInfoViewModel viewModel = getProjectInfoViewModel();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            // The id comes from the hosting activity's intent under "unit_id"; a missing extra
            // fails the not-null check on the next line.
            String stringExtra = requireActivity.getIntent().getStringExtra("unit_id");
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "requireActivity().intent\u2026tra(UnitActivity.UNIT_ID)");
            // The id is set on the view model before its brochure and details are observed further
            // down.
            viewModel.setId(stringExtra);

            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.projectInfoRv);
            // Four feature icons per row.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            Lazy lazy = this.featureAdapter;
            KProperty property = propertyDelegates[0];
            recyclerView.setAdapter((ProjectFeatureAdapter) lazy.getValue());

            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.projectInfoDownloadsRv);
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
            Lazy downloadsLazy = this.downloadsAdapter;
            KProperty downloadsProperty = propertyDelegates[1];
            // The same adapter instance that BrochureObserver fills through getDownloadsAdapterOf.
            recyclerView2.setAdapter((ProjectDownloadsAdapter) downloadsLazy.getValue());

            AppCompatButton appCompatButton = (AppCompatButton) _$_findCachedViewById(ViewIds.projectInfoCalculatorButton);
            // Clicks do nothing until the activity-scoped unit view model holds unit details.
            appCompatButton.setOnClickListener(new CalculatorClickListener(this));

            AppCompatButton appCompatButton2 = (AppCompatButton) _$_findCachedViewById(ViewIds.projectInfoIxveTiaButton);
            appCompatButton2.setOnClickListener(new StoragePermissionClickListener(this));

            // Both observers use the fragment's view as lifecycle owner. They receive updates while
            // the view is started and stop when the view is destroyed.
            getProjectInfoViewModel().getBrochure().observe(getViewLifecycleOwner(), new BrochureObserver(this));
            // The details observer fills the description, feature grid and image.
            getProjectInfoViewModel().getDetails().observe(getViewLifecycleOwner(), new ProjectInfoObserver(this));
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "view");
        throw null;
    }

    /**
     * Empty; instantiated once in the static block.
     */
    public static final class Companion {
    }
}
