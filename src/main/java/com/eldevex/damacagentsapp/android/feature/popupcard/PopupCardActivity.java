package com.eldevex.damacagentsapp.android.feature.popupcard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import b1.k.d.u;
import b1.n.c0;

import com.eldevex.damacagentsapp.android.ViewIds;
import app.base.BaseActivity;
import com.eldevex.damacagentsapp.android.core.base.ViewModelActivity;
import app.ui.listener.LoadState;
import app.notification.IntentFactory;
import com.eldevex.damacagentsapp.android.core.util.analytics.AnalyticsTracker;
import com.eldevex.damacagentsapp.android.feature.download.DownloadViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import e1.d;
import app.util.collections.j;
import app.util.collections.o;
import app.util.collections.r;
import e1.s.h;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.PopupCardClickListener;
import unnamed.PopupCardForwarder;

/**
 * Shows one unit, chosen by the unit_id_extra string, with plan tabs and a list of downloadables.
 * Start it through Companion.start so the extras are set.
 */
public final class PopupCardActivity extends BaseActivity {
    /**
     * One entry per member backed by an initializer below, given by name and getter signature.
     * Keep this in step when renaming or adding such a member.
     */
    public static final h[] delegatedProperties = {r.a(new o(r.a(PopupCardActivity.class), "popupViewModel",
            "getPopupViewModel()Lcom/eldevex/damacagentsapp/android/feature/popupcard/PopupCardViewModel;")),
            r.a(new o(r.a(PopupCardActivity.class), "downloadViewModel",
            "getDownloadViewModel()Lcom/eldevex/damacagentsapp/android/feature/download/DownloadViewModel;")),
            r.a(new o(r.a(PopupCardActivity.class), "adapter",
            "getAdapter()Lcom/eldevex/damacagentsapp/android/feature/popupcard/UnitDownloadableAdapter;"))};
    public static final PopupCardActivity.Companion Companion = new PopupCardActivity.Companion();
    @Inject
    public IntentFactory<File> intentFactory;
    @Inject
    public AnalyticsTracker analyticsTracker;
    public HashMap viewCache;
    public final e1.c popupViewModel;
    public final e1.c downloadViewModel;
    public final e1.c adapter;

    public PopupCardActivity() {
        // Both view-model initializers go through this activity's getViewModelFactory, so they
        // must not run before that factory is available.
        final class PopupViewModelInitializer extends j implements e1.o.b.a {
            @Override
            public Object invoke() {
                ViewModelActivity activity = PopupCardActivity.this;
                return (PopupCardViewModel) c0.a(activity, activity.getViewModelFactory()).a(PopupCardViewModel.class);
            }

            public PopupViewModelInitializer() {
                super(0);
            }
        }
        popupViewModel = d.a(new PopupViewModelInitializer());
        final class DownloadViewModelInitializer extends j implements e1.o.b.a {
            @Override
            public Object invoke() {
                ViewModelActivity activity = PopupCardActivity.this;
                return (DownloadViewModel) c0.a(activity, activity.getViewModelFactory()).a(DownloadViewModel.class);
            }

            public DownloadViewModelInitializer() {
                super(0);
            }
        }
        downloadViewModel = d.a(new DownloadViewModelInitializer());
        final class AdapterInitializer extends j implements e1.o.b.a {
            @Override
            public Object invoke() {
                return new UnitDownloadableAdapter(new DownloadNameCallback(this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = d.a(new AdapterInitializer());
    }

    /**
     * Static accessor for code that holds only an activity reference.
     */
    public static final UnitDownloadableAdapter getAdapter(PopupCardActivity activity) {
        e1.c adapterLazy = activity.adapter;
        return (UnitDownloadableAdapter) ((e1.h) adapterLazy).a();
    }

    public static final DownloadViewModel getDownloadViewModel(PopupCardActivity activity) {
        return activity.getDownloadViewModel();
    }

    public static final PopupCardViewModel getPopupViewModel(PopupCardActivity activity) {
        return activity.getPopupViewModel();
    }

    public final IntentFactory<File> getIntentFactory() {
        return intentFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.eldevex.damacagentsapp.android.R.layout.activity_popup_card);
        // Portrait is locked on every API level except 26. On API 26 the platform rejects
        // fixed-orientation requests from translucent activities.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        // This is null when the activity is started without the extra, and it is handed to the
        // view model unchanged.
        String stringExtra = getIntent().getStringExtra("unit_id_extra");
        PopupCardViewModel viewModel = getPopupViewModel();
        viewModel.setUnitId(stringExtra);
        // View lookups need setContentView above to have run first; before that they return null.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.downloadablesRecyclerView);
        recyclerView.setAdapter((UnitDownloadableAdapter) ((e1.h) adapter).a());
        ((ImageButton) findCachedViewById(ViewIds.closeImageButton)).setOnClickListener(new PopupCardClickListener(0, this));
        ((ImageButton) findCachedViewById(ViewIds.nextImageButton)).setOnClickListener(new PopupCardClickListener(1, this));
        getPopupViewModel().getUnitDetails().a(this, new UnitDetailsObserver(this));
        getPopupViewModel().getBrochure().a(this, new BrochureObserver(this));
        getPopupViewModel().getIxveTia().a(this, new IxveTiaObserver(this));
        getDownloadViewModel().getDownloadedFile().a(this, new ShareFileObserver(this));
        getPopupViewModel().getViewState().a(this, new PopupCardForwarder(0, this));
        getDownloadViewModel().getViewState().a(this, new PopupCardForwarder(1, this));
    }

    /**
     * Static form of renderViewState for callers holding only the activity.
     */
    public static final void renderViewState(PopupCardActivity activity, LoadState state) {
        activity.renderViewState(state);
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * The state must be non-null, because a switch on a null enum throws NullPointerException.
     * LOADED and ERROR both hide the spinner.
     */
    public final void renderViewState(LoadState state) {
        switch (state) {
            case LOADING:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(0);
                    break;
                }
            case LOADED:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(8);
                    break;
                }
            case ERROR:
                {
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
                    progressBar.setVisibility(8);
                    // Duration 0 is Snackbar.LENGTH_LONG. The message is anchored to the pager.
                    Snackbar.make((ViewPager) findCachedViewById(ViewIds.viewPager),
                            getString(com.eldevex.damacagentsapp.android.R.string.error_download_failed), 0).show();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * A null argument means that plan is absent. Tab positions are fixed in the order unit, floor,
     * plot, and the title lookup below relies on that order.
     */
    public final void setupTabs(String floorPlan, String unitPlan, String plotPlan) {
        ArrayList fragments = new ArrayList<>();
        if (unitPlan != null) {
            fragments.add(0, UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.UNIT));
        }
        if (floorPlan != null) {
            fragments.add(1, UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.FLOOR));
        }
        if (plotPlan != null && fragments.size() > 2) {
            fragments.add(2, UnitPlanFragment.Companion.newInstance(UnitPlanFragment.PlanType.PLOT));
        }
        // With no plans at all, the pager is hidden and returned from early, so no adapter is set
        // and the tab layout is never bound.
        if (fragments.isEmpty()) {
            ViewGroup group = (ViewPager) findCachedViewById(ViewIds.viewPager);
            group.setVisibility(8);
            return;
        }
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        viewPager.setAdapter(new u(getSupportFragmentManager()) {
            // Tab titles are fixed by position: unit, floor, plot.
            @Override
            public CharSequence a(int position) {
                String title;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            // Positions past 2 are rejected. The fragment list never holds more
                            // than three entries.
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
            public Fragment b(int position) {
                Object fragment = fragments.get(position);
                return (Fragment) fragment;
            }

            @Override
            public int c() {
                return fragments.size();
            }
        });
        ((TabLayout) findCachedViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
    }

    /**
     * Requests each URL ahead of display. Calling it with no arguments does nothing.
     */
    public final void preload(String... urls) {
        for (String url : urls) {
            c.c.a.e.a(this).h().a(url).L();
        }
    }

    /**
     * The map is created on first use. A lookup that returns null is stored as null and looked up
     * again on the next call, so misses are never remembered. Cached views stay valid only while
     * the content view is not replaced.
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

    public final DownloadViewModel getDownloadViewModel() {
        e1.c downloadViewModelLazy = this.downloadViewModel;
        return (DownloadViewModel) ((e1.h) downloadViewModelLazy).a();
    }

    public final PopupCardViewModel getPopupViewModel() {
        e1.c popupViewModelLazy = popupViewModel;
        return (PopupCardViewModel) ((e1.h) popupViewModelLazy).a();
    }

    public static final class Companion {
        // Bit 4 of the mask marks shouldClose as omitted.
        public static void startWithDefaults(PopupCardActivity.Companion companion, Context context, String unitId,
                boolean shouldClose, int mask) {
            // With mask 4 or 5, shouldClose becomes false whatever was passed. With mask 0 or 2,
            // the passed value is kept.
            companion.start(context, unitId, (mask & 4) != 0 ? false : shouldClose);
        }

        /**
         * The unit_id_extra key must match the one onCreate reads.
         */
        public final void start(Context context, String unitId, boolean shouldClose) {
            Intent intent = new Intent(context, PopupCardActivity.class);
            intent.putExtra("unit_id_extra", unitId);
            intent.putExtra("should_close_extra", shouldClose);
            context.startActivity(intent);
        }
    }
}
