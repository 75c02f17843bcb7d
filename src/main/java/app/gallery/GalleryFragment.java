/*
 * Shows the photos of one unit. onViewCreated reads the unit id from the activity's "unit_id"
 * intent extra, passes it to GalleryViewModel and wires the thumbnail list, the share button, the
 * large preview and the virtual walk button. Photo lists flow through GalleryListObserver into
 * GalleryAdapter, whose selection callback PhotoImageBinder draws the chosen photo in the large
 * view, and a virtual walk URL makes VirtualWalkObserver show its button. The view model, the
 * activity-scoped FileDownloadViewModel and the adapter are created lazily on first use. Views are
 * found by id once and cached until onDestroyView clears the cache.
 */
package app.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.BaseFragment;
import app.download.FileDownloadViewModel;
import app.notification.PermissionRequester;

import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.PhotoPreviewClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class GalleryFragment extends BaseFragment {
    /**
     * Reflection descriptors of the three lazy properties: index 0 is viewModel, 1 is
     * downloadViewModel and 2 is adapter, matching the indexes the getters read.
     */
    public static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GalleryFragment.class), "viewModel",
            "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/gallery/GalleryViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GalleryFragment.class), "downloadViewModel",
            "getDownloadViewModel()Lcom/eldevex/damacagentsapp/android/feature/download/DownloadViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GalleryFragment.class), "adapter",
            "getAdapter()Lcom/eldevex/damacagentsapp/android/feature/gallery/GalleryAdapter;"))};

    /**
     * Stays null until injection fills it; getPermissionHandler throws if it is read before then.
     */
    @Inject
    public PermissionRequester permissionHandler;
    /**
     * Maps view ids to views already found; it is created on the first lookup and emptied when the
     * view is destroyed.
     */
    public HashMap viewCache;
    public final int layoutId;
    public final Lazy viewModel;
    public final Lazy downloadViewModel;
    public final Lazy adapter;

    public GalleryFragment() {
        layoutId = R.layout.fragment_gallery;
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseFragment fragment = GalleryFragment.this;
                // With the fragment as owner, one GalleryViewModel is kept per fragment and reused
                // when its view is recreated.
                return (GalleryViewModel) ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(GalleryViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        // The download view model is shared with the hosting activity.
        final class DownloadViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (FileDownloadViewModel) ViewModelProviders.of(GalleryFragment.this.requireActivity(), GalleryFragment.this.getViewModelFactory()).get(FileDownloadViewModel.class);
            }

            public DownloadViewModelInitializer() {
                super(0);
            }
        }
        downloadViewModel = LazyKt.lazy(new DownloadViewModelInitializer());
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The selection callback is PhotoImageBinder, so every selection, including the
                // automatic one in setPhotos, redraws the large preview.
                return new GalleryAdapter(new PhotoImageBinder(GalleryFragment.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Static accessor that lets the listeners and observers reach the lazily built adapter; the
     * first call to any adapter getter creates it.
     */
    public static final GalleryAdapter access$getAdapter$p(GalleryFragment galleryFragment) {
        Lazy adapter = galleryFragment.adapter;
        KProperty property = propertyDelegates[2];
        return (GalleryAdapter) ((Lazy) adapter).getValue();
    }

    public static final GalleryViewModel access$getViewModel$p(GalleryFragment galleryFragment) {
        return galleryFragment.getViewModel();
    }

    // The same accessors under the names PhotoPreviewClickListener uses.

    public static final GalleryAdapter requireAdapter(GalleryFragment galleryFragment) {
        return access$getAdapter$p(galleryFragment);
    }

    public static final GalleryViewModel requireViewModel(GalleryFragment galleryFragment) {
        return access$getViewModel$p(galleryFragment);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Throws UninitializedPropertyAccessException while injection has not yet set
     * permissionHandler.
     */
    public final PermissionRequester getPermissionHandler() {
        PermissionRequester permissionRequester = this.permissionHandler;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Activity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            // The activity must have been started with a "unit_id" string extra; a missing extra
            // yields null, and the check below throws on it.
            String stringExtra = requireActivity.getIntent().getStringExtra("unit_id");
            GalleryViewModel viewModel = getViewModel();
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "id");
            // The id feeds both switchMaps in GalleryViewModel; their requests run once the
            // observers attached below make those LiveData active.
            viewModel.setUnitId(stringExtra);

            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.galleryPhotosRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "galleryPhotosRv");
            Lazy adapter = this.adapter;
            KProperty property = propertyDelegates[2];
            // Reading the lazy adapter here creates it on the first onViewCreated; the Lazy lives
            // on the fragment, so later view recreations reuse the same instance.
            recyclerView.setAdapter((GalleryAdapter) ((Lazy) adapter).getValue());

            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.galleryPhotosRv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "galleryPhotosRv");
            requireContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so
            // thumbnails scroll sideways from the start edge.
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));

            ((ImageButton) findCachedView(ViewIds.galleryPhotosShareIbtn)).setOnClickListener(new ShareClickListener(this));
            ((ImageView) findCachedView(ViewIds.galleryPhotosSelectedIv)).setOnClickListener(new PhotoPreviewClickListener(0, this));
            ((AppCompatButton) findCachedView(ViewIds.galleryPhotosVirtualWalkBtn)).setOnClickListener(new PhotoPreviewClickListener(1, this));
            // Observers are tied to the view lifecycle, so they are removed when the view is
            // destroyed and the next onViewCreated adds new ones without duplicate deliveries.
            getViewModel().getPhotos().observe(getViewLifecycleOwner(), new GalleryListObserver(this));
            getViewModel().getVirtualWalkUrl().observe(getViewLifecycleOwner(), new VirtualWalkObserver(this));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    /**
     * Does nothing when the fragment has no view, since a Snackbar needs a view to attach to.
     */
    public static final void showPermissionDeclined(GalleryFragment galleryFragment) {
        View view = galleryFragment.getView();
        if (view != null) {
            Snackbar.make(view, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The first lookup for an id searches the view tree and later ones hit the map; before the
     * view exists, or after it is gone, it returns null without caching.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public final GalleryViewModel getViewModel() {
        Lazy viewModel = this.viewModel;
        KProperty property = propertyDelegates[0];
        return (GalleryViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to the old views, so lookups on
        // the next view do not return stale ones.
        clearViewCache();
    }
}
