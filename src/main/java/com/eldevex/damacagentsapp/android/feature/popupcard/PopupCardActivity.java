/*
 * Shows a pop-up card for one unit. The unit id arrives in the "unit_id_extra" intent extra, which
 * Companion.start writes and onCreate hands to the details view model. onCreate binds the
 * downloadables list and the close and next buttons, then attaches observers built around this
 * activity to the details and download view models. setupTabs builds one pager tab for each plan
 * that is present, preload warms the image cache, and renderViewState drives a shared progress bar
 * and an error snackbar. Both view models and the adapter are created lazily on first read, and
 * each view is looked up once and then kept in viewCache.
 */
package com.eldevex.damacagentsapp.android.feature.popupcard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.BaseActivity;
import app.ui.listener.LoadState;
import app.notification.IntentFactory;
import app.analytics.events.FilterNavigator;
import app.download.FileDownloadViewModel;
import app.popupcard.BrochureObserver;
import app.popupcard.DownloadNameCallback;
import app.popupcard.DownloadableAdapter;
import app.popupcard.IxveTiaObserver;
import app.popupcard.PopupCardOwner;
import app.popupcard.ShareFileObserver;
import app.popupcard.UnitDetailsObserver;
import app.popupcard.UnitDetailsViewModel;
import app.popupcard.UnitPlanFragment;

import com.bumptech.glide.Glide;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.PopupCardClickListener;
import unnamed.PopupCardForwarder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PopupCardActivity extends BaseActivity {
    /**
     * Holds reflective property descriptors for the three lazy fields, in the order
     * popupViewModel, downloadViewModel, adapter.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PopupCardActivity.class), "popupViewModel",
            "getPopupViewModel()Lcom/eldevex/damacagentsapp/android/feature/popupcard/PopupCardViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PopupCardActivity.class), "downloadViewModel",
            "getDownloadViewModel()Lcom/eldevex/damacagentsapp/android/feature/download/DownloadViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PopupCardActivity.class), "adapter",
            "getAdapter()Lcom/eldevex/damacagentsapp/android/feature/popupcard/UnitDownloadableAdapter;"))};
    /**
     * This is the single Companion instance that start and launch go through.
     */
    public static final PopupCardActivity.Companion Companion = new PopupCardActivity.Companion();
    /**
     * The same Companion under the name UnitActivity starts the card through.
     */
    public static final PopupCardActivity.Companion launcher = Companion;
    /**
     * The injector sets this field, not this class; here it is only read back through
     * getIntentFactory.
     */
    @Inject
    public IntentFactory<File> intentFactory;
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * Maps a view id to the View found for it. The map is created on the first findCachedViewById
     * call; it is a raw type, so its keys are boxed Integer ids.
     */
    public HashMap viewCache;
    /**
     * Each Lazy keeps its initializer until the first getValue, then returns that same object on
     * every later call.
     */
    public final Lazy popupViewModel;
    public final Lazy downloadViewModel;
    public final Lazy adapter;

    /**
     * Only the three Lazy wrappers are built here. No ViewModel or adapter exists yet, so the
     * provider and the view-model factory are first asked for them when onCreate or an accessor
     * reads the value. That happens after the activity is created, not while the object is being
     * constructed.
     */
    public PopupCardActivity() {
        final class PopupViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseActivity activity = PopupCardActivity.this;
                // ViewModelProviders scopes the result to this activity's ViewModelStore, so the
                // same UnitDetailsViewModel comes back after a configuration change. The Lazy also
                // caches it within this instance.
                return (UnitDetailsViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(UnitDetailsViewModel.class);
            }

            public PopupViewModelInitializer() {
                super(0);
            }
        }
        popupViewModel = LazyKt.lazy(new PopupViewModelInitializer());
        final class DownloadViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseActivity activity = PopupCardActivity.this;
                // This uses the same scoping as above, giving one FileDownloadViewModel per
                // activity store.
                return (FileDownloadViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(FileDownloadViewModel.class);
            }

            public DownloadViewModelInitializer() {
                super(0);
            }
        }
        downloadViewModel = LazyKt.lazy(new DownloadViewModelInitializer());
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter gets a callback that wraps a PopupCardOwner around this activity. It
                // is built once, and onCreate, getAdapter and adapterOf all share it.
                return new DownloadableAdapter(new DownloadNameCallback(new PopupCardOwner(PopupCardActivity.this)));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Static accessor for the lazy adapter; if nothing has read it yet, this call creates it.
     */
    public static final DownloadableAdapter getAdapter(PopupCardActivity activity) {
        Lazy adapterLazy = activity.adapter;
        return (DownloadableAdapter) ((Lazy) adapterLazy).getValue();
    }

    public static final FileDownloadViewModel getDownloadViewModel(PopupCardActivity activity) {
        return activity.getDownloadViewModel();
    }

    public static final UnitDetailsViewModel getPopupViewModel(PopupCardActivity activity) {
        return activity.getPopupViewModel();
    }

    public final IntentFactory<File> getIntentFactory() {
        return intentFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedViewById call, because the lookups below
        // search this content view.
        setContentView(com.eldevex.damacagentsapp.android.R.layout.activity_popup_card);
        // On API level 26 the requested orientation is left as declared; every other level forces
        // portrait at runtime.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // getStringExtra yields null when the extra is missing, and that null goes to setUnitId
        // unchanged.
        String stringExtra = getIntent().getStringExtra("unit_id_extra");
        UnitDetailsViewModel viewModel = getPopupViewModel();
        viewModel.setUnitId(stringExtra);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.downloadablesRecyclerView);
        // This read of the Lazy creates the adapter, so the list and later getAdapter calls share
        // one instance.
        recyclerView.setAdapter((DownloadableAdapter) ((Lazy) adapter).getValue());
        ((ImageButton) findCachedViewById(ViewIds.closeImageButton)).setOnClickListener(new PopupCardClickListener(0, this));
        ((ImageButton) findCachedViewById(ViewIds.nextImageButton)).setOnClickListener(new PopupCardClickListener(1, this));
        // Every observer is bound with this activity as its lifecycle owner, so its deliveries
        // follow the activity's lifecycle and it is not removed by hand.
        getPopupViewModel().getUnitDetails().observe(this, new UnitDetailsObserver(this));
        getPopupViewModel().getBrochure().observe(this, new BrochureObserver(this));
        getPopupViewModel().getIxveTia().observe(this, new IxveTiaObserver(this));
        getDownloadViewModel().getDownloadedFile().observe(this, new ShareFileObserver(this));
        // The details and download view-state streams each get a PopupCardForwarder; the two are
        // told apart only by the 0 or 1 code.
        getPopupViewModel().getViewState().observe(this, new PopupCardForwarder(0, this));
        getDownloadViewModel().getViewState().observe(this, new PopupCardForwarder(1, this));
    }

    public static final void renderViewState(PopupCardActivity activity, LoadState state) {
        activity.renderViewState(state);
    }

    public final FilterNavigator getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * state must be non-null, because a switch on a null enum throws NullPointerException. LOADED
     * and ERROR both hide the progress bar. Only ERROR also shows a long snackbar, and any other
     * value leaves the screen as it is.
     */
    public final void renderViewState(LoadState state) {
        switch (state) {
            case LOADING:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                }
            case LOADED:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(View.GONE);
                    break;
                }
            case ERROR:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(View.GONE);
                    // The message is anchored to the pager.
                    Snackbar.make((ViewPager) findCachedViewById(ViewIds.viewPager),
                            getString(com.eldevex.damacagentsapp.android.R.string.error_download_failed), Snackbar.LENGTH_LONG).show();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * A null argument means that plan is absent and gets no tab. Tabs keep the order unit, floor,
     * plot, and each tab's title follows its plan type, not its position.
     */
    public final void setupTabs(String floorPlan, String unitPlan, String plotPlan) {
        // fragments and planTypes are filled in step, so index i in one always matches index i in
        // the other. getPageTitle depends on this when it turns a pager position into a plan type.
        ArrayList fragments = new ArrayList<>();
        ArrayList<UnitPlanFragment.PlanType> planTypes = new ArrayList<>();
        // On the still-empty list, add(0, …) puts the unit tab first, the same as a plain add
        // would.
        if (unitPlan != null) {
            fragments.add(0, UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.UNIT));
            planTypes.add(UnitPlanFragment.PlanType.UNIT);
        }
        if (floorPlan != null) {
            fragments.add(UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.FLOOR));
            planTypes.add(UnitPlanFragment.PlanType.FLOOR);
        }
        if (plotPlan != null) {
            fragments.add(UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.PLOT));
            planTypes.add(UnitPlanFragment.PlanType.PLOT);
        }
        // When all three arguments are null, the pager is hidden and neither the adapter nor the
        // tab layout is set up.
        if (fragments.isEmpty()) {
            ViewGroup group = (ViewPager) findCachedViewById(ViewIds.viewPager);
            group.setVisibility(View.GONE);
            return;
        }
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Tab titles by plan type, in the enum's order: unit, floor, plot.
            @Override
            public CharSequence getPageTitle(int position) {
                // Example: with only floor and plot plans, position 0 maps to FLOOR (ordinal 1)
                // and position 1 to PLOT (ordinal 2), giving the floor and plot titles. An ordinal
                // above 2 throws IllegalStateException.
                position = planTypes.get(position).ordinal();
                String title;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            String message = position + " not supported!";
                            throw new IllegalStateException(message.toString());
                        }
                        title = PopupCardActivity.this.getString(com.eldevex.damacagentsapp.android.R.string.tab_plot_plan);
                    } else {
                        title = PopupCardActivity.this.getString(com.eldevex.damacagentsapp.android.R.string.tab_floor_plan);
                    }
                } else {
                    title = PopupCardActivity.this.getString(com.eldevex.damacagentsapp.android.R.string.tab_unit_plan);
                }
                return title;
            }

            @Override
            public Fragment getItem(int position) {
                // This returns the fragment already built in setupTabs, not a new one.
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position yet.
                Object fragment = fragments.get(position);
                return (Fragment) fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        ((TabLayout) findCachedViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
    }

    /**
     * Each url is fetched as a GIF into Glide's cache with no view target, which warms the cache
     * for a later load. An empty argument list does nothing.
     */
    public final void preload(String... urls) {
        for (String url : urls) {
            Glide.with(this).asGif().load(url).preload();
        }
    }

    /**
     * Each id is searched only once and its View is kept. A null result is stored too, but get
     * then returns null, so the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The first call creates the download view model through the constructor's initializer; later
     * calls return that same instance.
     */
    public final FileDownloadViewModel getDownloadViewModel() {
        Lazy downloadViewModelLazy = this.downloadViewModel;
        return (FileDownloadViewModel) ((Lazy) downloadViewModelLazy).getValue();
    }

    public final UnitDetailsViewModel getPopupViewModel() {
        Lazy popupViewModelLazy = popupViewModel;
        return (UnitDetailsViewModel) ((Lazy) popupViewModelLazy).getValue();
    }

    // The names the observers and listeners in app.popupcard and unnamed call these by.

    public static final DownloadableAdapter adapterOf(PopupCardActivity activity) {
        return getAdapter(activity);
    }

    public static final UnitDetailsViewModel viewModelOf(PopupCardActivity activity) {
        return activity.getPopupViewModel();
    }

    public static final FileDownloadViewModel downloadViewModelOf(PopupCardActivity activity) {
        return activity.getDownloadViewModel();
    }

    public static final void updateLoadStateFor(PopupCardActivity activity, LoadState state) {
        activity.renderViewState(state);
    }

    /**
     * Alias that returns the same lazy instance as getPopupViewModel.
     */
    public final UnitDetailsViewModel getPopupViewModel2() {
        return getPopupViewModel();
    }

    /**
     * Same lookup as findCachedViewById, sharing its cache.
     */
    public View findViewCached(int id) {
        return findCachedViewById(id);
    }

    /**
     * The three plan urls, preloaded (floor, unit, plot).
     */
    public final void setImageUrls(String[] urls) {
        preload(urls);
    }

    /**
     * The plan tabs for the three urls (floor, unit, plot).
     */
    public final void loadImages(String floorPlan, String unitPlan, String plotPlan) {
        setupTabs(floorPlan, unitPlan, plotPlan);
    }

    /**
     * Companion.start as a static call (Kotlin callers write PopupCardActivity.start).
     */
    public static void start(Context context, String unitId, boolean shouldClose) {
        Companion.start(context, unitId, shouldClose);
    }

    public static final class Companion {
        // Bit 4 of the mask marks shouldClose as omitted.
        public static void startWithDefaults(PopupCardActivity.Companion companion, Context context, String unitId,
                boolean shouldClose, int mask) {
            // An omitted flag becomes false. For example, mask 4 with shouldClose true still
            // starts with false, while mask 0 passes true through. Other bits of the mask are
            // ignored.
            companion.start(context, unitId, (mask & 4) != 0 ? false : shouldClose);
        }

        /**
         * start under the name UnitActivity uses.
         */
        public final void launch(Context context, String unitId, boolean shouldClose) {
            start(context, unitId, shouldClose);
        }

        /**
         * Every start writes both extras. onCreate reads unit_id_extra back by this same key
         * string, so the two must match.
         */
        public final void start(Context context, String unitId, boolean shouldClose) {
            Intent intent = new Intent(context, PopupCardActivity.class);
            intent.putExtra("unit_id_extra", unitId);
            intent.putExtra("should_close_extra", shouldClose);
            context.startActivity(intent);
        }
    }
}
