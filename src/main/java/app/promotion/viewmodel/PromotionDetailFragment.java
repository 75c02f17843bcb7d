package app.promotion.viewmodel;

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

import b1.n.c0;

import com.eldevex.damacagentsapp.android.R;

import app.util.collections.o;
import app.util.collections.r;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Shows the promotion picked by the "position" argument, fills the rules list and starts an
 * activity for each downloaded file via intentFactory.
 */
public final class PromotionDetailFragment extends BaseFragment {
    /**
     * Index 0 is read for position, 1 for the promotions view model and 2 for the download view
     * model.
     */
    public static final e1.s.h[] $$delegatedProperties = {r.a(new o(r.a(PromotionDetailFragment.class), "position", "getPosition()Ljava/lang/Integer;")), r.a(new o(r.a(PromotionDetailFragment.class), "promotionsViewModel", "getPromotionsViewModel()Lcom/example/portal/android/feature/promotion/PromotionsViewModel;")), r.a(new o(r.a(PromotionDetailFragment.class), "downloadViewModel", "getDownloadViewModel()Lcom/example/portal/android/feature/download/DownloadViewModel;"))};
    public static final Factory FACTORY = new Factory();
    public HashMap _$_findViewCache;
    @Inject
    public FilterNavigator analyticsTracker;
    public final e1.c_2 downloadViewModelLazy;
    @Inject
    public IntentFactory<File> intentFactory;
    public final int layoutId;
    public final PromotionsAdapter rulesAdapter;
    public final e1.c_2 positionLazy;
    @Inject
    public PermissionRequester permissionHandler;
    public final e1.c_2 promotionsViewModelLazy;

    public static final class Factory {
        /**
         * The only shown way to set "position"; a fragment built without it throws
         * IllegalStateException in onViewCreated.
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
        final class PositionProvider extends e1.o.c.j implements e1.o.b.a {
            @Override
            public Object invoke() {
                Bundle arguments = PromotionDetailFragment.this.getArguments();
                // Null only when no arguments were set; a Bundle lacking the key gives 0 instead.
                return arguments != null ? Integer.valueOf(arguments.getInt("position")) : null;
            }

            public PositionProvider() {
                super(0);
            }
        }
        this.positionLazy = e1.d.a(new PositionProvider());
        final class PromotionsViewModelProvider extends e1.o.c.j implements e1.o.b.a {
            @Override
            public Object invoke() {
                BaseFragment fragment = PromotionDetailFragment.this;
                return (PromotionViewModel) c0.a(fragment, fragment.getViewModelFactory()).a(PromotionViewModel.class);
            }

            public PromotionsViewModelProvider() {
                super(0);
            }
        }
        this.promotionsViewModelLazy = e1.d.a(new PromotionsViewModelProvider());
        final class DownloadViewModelProvider extends e1.o.c.j implements e1.o.b.a {
            @Override
            public Object invoke() {
                BaseFragment fragment = PromotionDetailFragment.this;
                return (FileDownloadViewModel) c0.a(fragment, fragment.getViewModelFactory()).a(FileDownloadViewModel.class);
            }

            public DownloadViewModelProvider() {
                super(0);
            }
        }
        this.downloadViewModelLazy = e1.d.a(new DownloadViewModelProvider());
        this.rulesAdapter = new PromotionsAdapter();
    }

    public static final PromotionViewModel access$getPromotionsViewModel$p(PromotionDetailFragment promotionDetailFragment) {
        return promotionDetailFragment.getPromotionsViewModel();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final FilterNavigator getAnalyticsTracker() {
        FilterNavigator filterNavigator = this.analyticsTracker;
        // Reading this before injection never returns null; it ends in a throw.
        if (filterNavigator == null) {
            e1.o.c.i.b("analyticsTracker");
            throw null;
        }
        return filterNavigator;
    }

    public final IntentFactory<File> getIntentFactory() {
        IntentFactory<File> intentFactory = this.intentFactory;
        // Reading this before injection never returns null; it ends in a throw.
        if (intentFactory == null) {
            e1.o.c.i.b("intentFactory");
            throw null;
        }
        return intentFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            e1.o.c.i.a("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // Looked up after super.onViewCreated; with no fragment view the lookup returns null.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rulesRecyclerView);
        e1.o.c.i.a(recyclerView, "rulesRecyclerView");
        recyclerView.setAdapter(this.rulesAdapter);
        PromotionViewModel promotionsViewModel = getPromotionsViewModel();
        e1.c_2 cVar = this.positionLazy;
        e1.s.h hVar = $$delegatedProperties[0];
        Integer number = (Integer) ((e1.h) cVar).a();
        // Missing arguments are a hard error, not a default page.
        if (number == null) {
            throw new IllegalStateException("No position specified.".toString());
        }
        // The page is set before the selectedPromotion observer is registered below.
        promotionsViewModel.setCurrentPage(number.intValue());
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.shareArabicLayout)).setOnClickListener(new ShareClickListener(0, this));
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.shareEnglishLayout)).setOnClickListener(new ShareClickListener(1, this));
        // Both observers use this fragment as owner; PromotionDetailObserver fills the header,
        // texts and rules.
        getPromotionsViewModel().getSelectedPromotion().a(this, new PromotionDetailObserver(this));
        e1.c_2 cVar2 = this.downloadViewModelLazy;
        e1.s.h hVar2 = $$delegatedProperties[2];
        ((FileDownloadViewModel) ((e1.h) cVar2).a()).getDownloadedFile().a(this, new ShareFileObserver(this));
    }

    /**
     * Requests both storage permissions; PermissionResultHandler gets the outcome with str and
     * either downloads or shows a Snackbar.
     */
    public static final void access$savePromotionImage(PromotionDetailFragment promotionDetailFragment, String str) {
        PermissionRequester permissionRequester = promotionDetailFragment.permissionHandler;
        if (permissionRequester == null) {
            e1.o.c.i.b("permissionHandler");
            throw null;
        }
        b1.k.d.d requireActivity = promotionDetailFragment.requireActivity();
        e1.o.c.i.a(requireActivity, "requireActivity()");
        permissionRequester.requestPermissions(requireActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultHandler(promotionDetailFragment, str));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A found view is cached by id; a null result is stored but looked up again on the next call,
     * and nothing is cached while getView() is null.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final PromotionViewModel getPromotionsViewModel() {
        e1.c_2 cVar = this.promotionsViewModelLazy;
        e1.s.h hVar = $$delegatedProperties[1];
        return (PromotionViewModel) ((e1.h) cVar).a();
    }

    public final FileDownloadViewModel getDownloadViewModel() {
        e1.c_2 cVar = this.downloadViewModelLazy;
        e1.s.h hVar = $$delegatedProperties[2];
        return (FileDownloadViewModel) ((e1.h) cVar).a();
    }

    /**
     * The cache is dropped with the view so a new view hierarchy never returns views from the old
     * one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
