/*
 * Shows one promotion page of the special offers pager and lets the user share its image. In
 * onViewCreated, the position from the creation arguments goes to the promotion view model, and
 * PromotionDetailObserver then fills the screen from the selected promotion.
 * access$savePromotionImage requests storage permissions for a file path; PermissionResultHandler
 * downloads the file when they are granted, and ShareFileObserver opens it with an intent from the
 * injected factory. View lookups go through a per-fragment cache that onDestroyView empties.
 */
package app.promotion.viewmodel;

import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.download.FileDownloadViewModel;
import app.notification.IntentFactory;
import app.notification.PermissionRequester;
import app.promotions.PromotionsAdapter;

import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

public final class PromotionDetailFragment extends BaseFragment {
    /**
     * Property metadata for the three lazy values, indexed 0 for position, 1 for the promotions
     * view model and 2 for the download view model; each getter reads the slot matching its Lazy.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionDetailFragment.class), "position", "getPosition()Ljava/lang/Integer;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionDetailFragment.class), "promotionsViewModel", "getPromotionsViewModel()Lcom/example/portal/android/feature/promotion/PromotionsViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionDetailFragment.class), "downloadViewModel", "getDownloadViewModel()Lcom/example/portal/android/feature/download/DownloadViewModel;"))};
    public static final Factory FACTORY = new Factory();
    /**
     * Map from view id to found view, created on the first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Injected fields stay null until injection runs; their getters throw
     * UninitializedPropertyAccessException if read before that.
     */
    @Inject
    public FilterNavigator analyticsTracker;
    public final Lazy downloadViewModelLazy;
    @Inject
    public IntentFactory<File> intentFactory;
    public final int layoutId;
    /**
     * Holds the expiry line and the rule texts; PromotionDetailObserver replaces its items each
     * time the selected promotion changes.
     */
    public final PromotionsAdapter rulesAdapter;
    public final Lazy positionLazy;
    @Inject
    public PermissionRequester permissionHandler;
    public final Lazy promotionsViewModelLazy;

    public static final class Factory {
        /**
         * Stores the page index under the "position" key that PositionProvider reads back; a
         * fragment created without these arguments throws IllegalStateException in onViewCreated.
         */
        public final PromotionDetailFragment newInstance(int i) {
            PromotionDetailFragment promotionDetailFragment = new PromotionDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            promotionDetailFragment.setArguments(bundle);
            return promotionDetailFragment;
        }
    }

    public PromotionDetailFragment() {
        this.layoutId = R.layout.fragment_promotions;
        final class PositionProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs only on the first access because the Lazy caches the result, including null
                // when no arguments were set.
                Bundle arguments = PromotionDetailFragment.this.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("position")) : null;
            }

            public PositionProvider() {
                super(0);
            }
        }
        this.positionLazy = LazyKt.lazy(new PositionProvider());
        final class PromotionsViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to this fragment, so each detail page gets its own PromotionViewModel
                // instance rather than the activity-scoped one that SpecialOffersFragment uses.
                BaseFragment fragment = PromotionDetailFragment.this;
                return (PromotionViewModel) ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(PromotionViewModel.class);
            }

            public PromotionsViewModelProvider() {
                super(0);
            }
        }
        this.promotionsViewModelLazy = LazyKt.lazy(new PromotionsViewModelProvider());
        final class DownloadViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Also fragment-scoped; ShareFileObserver watches the downloaded-file LiveData of
                // this instance.
                BaseFragment fragment = PromotionDetailFragment.this;
                return (FileDownloadViewModel) ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(FileDownloadViewModel.class);
            }

            public DownloadViewModelProvider() {
                super(0);
            }
        }
        this.downloadViewModelLazy = LazyKt.lazy(new DownloadViewModelProvider());
        this.rulesAdapter = new PromotionsAdapter();
    }

    /**
     * Static bridge that lets PermissionResultHandler reach the lazily created view model.
     */
    public static final PromotionViewModel access$getPromotionsViewModel$p(PromotionDetailFragment promotionDetailFragment) {
        return promotionDetailFragment.getPromotionsViewModel();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final FilterNavigator getAnalyticsTracker() {
        FilterNavigator filterNavigator = this.analyticsTracker;
        if (filterNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
        return filterNavigator;
    }

    public final IntentFactory<File> getIntentFactory() {
        IntentFactory<File> intentFactory = this.intentFactory;
        if (intentFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentFactory");
            throw null;
        }
        return intentFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // The adapter is attached before any promotion arrives, so the rules list is empty until
        // the observer fills it.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rulesRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rulesRecyclerView");
        recyclerView.setAdapter(this.rulesAdapter);
        PromotionViewModel promotionsViewModel = getPromotionsViewModel();
        Lazy cVar = this.positionLazy;
        KProperty hVar = $$delegatedProperties[0];
        // The first getValue runs PositionProvider; later calls reuse the cached Integer.
        Integer number = (Integer) cVar.getValue();
        // Missing arguments give null here and stop the setup before any click listener or
        // observer is installed.
        if (number == null) {
            throw new IllegalStateException("No position specified.".toString());
        }
        // The position reaches the view model before the observers below are registered.
        promotionsViewModel.setCurrentPage(number.intValue());
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.shareArabicLayout)).setOnClickListener(new ShareClickListener(0, this));
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.shareEnglishLayout)).setOnClickListener(new ShareClickListener(1, this));
        // Both observers use the view lifecycle as owner; PromotionDetailObserver fills the header,
        // texts and rules.
        getPromotionsViewModel().getSelectedPromotion().observe(getViewLifecycleOwner(), new PromotionDetailObserver(this));
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and registered again on each onViewCreated.
        Lazy cVar2 = this.downloadViewModelLazy;
        KProperty hVar2 = $$delegatedProperties[2];
        ((FileDownloadViewModel) cVar2.getValue()).getDownloadedFile().observe(getViewLifecycleOwner(), new ShareFileObserver(this));
    }

    public static final void access$savePromotionImage(PromotionDetailFragment promotionDetailFragment, String str) {
        // Throws UninitializedPropertyAccessException when the requester has not been injected.
        PermissionRequester permissionRequester = promotionDetailFragment.permissionHandler;
        if (permissionRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
            throw null;
        }
        FragmentActivity requireActivity = promotionDetailFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Both storage permissions are requested together; the handler receives a single Boolean
        // and keeps the file path for the download.
        permissionRequester.requestPermissions(requireActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultHandler(promotionDetailFragment, str));
    }

    @Override
    public void clearViewCache() {
        // Only empties the map; the map itself stays allocated for the next view.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A miss, including an id whose cached view is null, falls through to findViewById. With
        // no current view, the method returns null and caches nothing.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // Caching avoids searching the view tree again for the same id during one view's
            // lifetime.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final PromotionViewModel getPromotionsViewModel() {
        Lazy cVar = this.promotionsViewModelLazy;
        KProperty hVar = $$delegatedProperties[1];
        // The first call builds the view model through PromotionsViewModelProvider; later calls
        // return the same object.
        return (PromotionViewModel) cVar.getValue();
    }

    public final FileDownloadViewModel getDownloadViewModel() {
        Lazy cVar = this.downloadViewModelLazy;
        KProperty hVar = $$delegatedProperties[2];
        return (FileDownloadViewModel) cVar.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps the cache from handing back views of the old
        // hierarchy when onViewCreated runs again.
        clearViewCache();
    }
}
