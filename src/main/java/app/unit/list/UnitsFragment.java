/*
 * Fragment that hosts three unit list tabs (all, popular, new) in a ViewPager linked to a
 * TabLayout, and turns tab changes into filters on a view model shared with the activity.
 * onViewCreated wires the adapter and listeners, and onDestroyView removes them and clears the
 * view cache. Tab positions map to listing categories in selectTab, which both listeners call. A
 * true getCurrencyManager() flag on the view model suppresses the first-tab filter and makes
 * FilterListObserver reset the pager to page 0. Views are looked up through a per-fragment
 * id-to-View cache.
 */
package app.unit.list;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.UnitTypeEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import javax.inject.Inject;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.auth.session.UnitFilterViewModel;
import app.base.BaseFragment;
import app.ui.listing.ListingCategory;
import androidx.lifecycle.ViewModelProviders;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.greenrobot.eventbus.EventBus;

public final class UnitsFragment extends BaseFragment {

    /**
     * Kotlin property metadata for the lazily delegated viewModel; getViewModel reads entry 0.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitsFragment.class), "viewModel",
            "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/FilterUnitViewModel;"))};

    @Inject
    public FilterNavigator analyticsTracker;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Clears the name search on the shared view model before the fragment goes away; the view
     * model is activity-scoped, so it outlives this fragment.
     */
    @Override
    public void onDestroy() {
        getViewModel().searchByName("");
        super.onDestroy();
    }

    /**
     * Listeners are removed before super.onDestroyView while the views can still be looked up; the
     * cache is cleared afterwards so a recreated view never gets stale View objects.
     */
    @Override
    public void onDestroyView() {
        ((ViewPager)this.findCachedView(ViewIds.viewPager)).removeOnPageChangeListener(this.pageListener);
        ((TabLayout)this.findCachedView(ViewIds.tabLayout)).removeOnTabSelectedListener(this.tabListener);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view==null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager)this.findCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // Behavior 1 is FragmentPagerAdapter's mode that resumes only the current page.
        UnitsPagerAdapter unitsPagerAdapter = new UnitsPagerAdapter(this, this.getChildFragmentManager(), 1);
        viewPager.setAdapter(unitsPagerAdapter);
        ((ViewPager)this.findCachedView(ViewIds.viewPager)).addOnPageChangeListener(this.pageListener);
        ViewPager pager = (ViewPager)this.findCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs never recreates a list.
        pager.setOffscreenPageLimit(2);
        ((TabLayout)this.findCachedView(ViewIds.tabLayout)).setupWithViewPager((ViewPager)this.findCachedView(ViewIds.viewPager));
        ((TabLayout)this.findCachedView(ViewIds.tabLayout)).addOnTabSelectedListener(this.tabListener);
        // With the flag false, the initial filter is the All category; with it true, no initial
        // type search is made here.
        if (!this.getViewModel().getCurrencyManager()) {
            this.getViewModel().searchByType(ListingCategory.ALL.getType());
        }
        // Observed with the view's lifecycle as owner; see FilterListObserver for what each emission does.
        this.getViewModel().getUnits().observe(this.getViewLifecycleOwner(), new FilterListObserver(this));
    }

    /**
     * Maps a tab position to a listing category and applies it: 0 is ALL, 1 is POPULAR, 2 is NEW,
     * and any other position throws IllegalStateException. For example, position 1 calls
     * searchByType with POPULAR's type. Position 0 is skipped entirely while getCurrencyManager()
     * is true. These positions must match UnitsPagerAdapter's page order.
     */
    public static final void selectTab(UnitsFragment unitsFragment, int tabPosition) {
        if (!(tabPosition == 0 && unitsFragment.getViewModel().getCurrencyManager())) {
            UnitFilterViewModel viewModel = unitsFragment.getViewModel();
            String type;
            switch (tabPosition) {
                case 0:
                    type = ListingCategory.ALL.getType();
                    break;
                case 1:
                    type = ListingCategory.POPULAR.getType();
                    break;
                case 2:
                    type = ListingCategory.NEW.getType();
                    break;
                default:
                    throw new IllegalStateException(tabPosition + " not supported");
            }

            viewModel.searchByType(type);
        }
    }

    /**
     * The Lazy resolves the view model on first access, which therefore needs the fragment to be
     * attached to an activity.
     */
    public final UnitFilterViewModel getViewModel() {
        Lazy viewModel = this.viewModel;
        KProperty property = $$delegatedProperties[0];
        return (UnitFilterViewModel)((Lazy) viewModel).getValue();
    }

    public final int layoutId = R.layout.fragment_units;

    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Swiping to a page applies that page's filter.
     */
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            UnitsFragment.selectTab(UnitsFragment.this, position);
        }
    };
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if(tab != null) {
                UnitsFragment.selectTab(UnitsFragment.this, tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab p1) {
        }

        // Reselecting a tab posts a UnitTypeEvent with the position on the default EventBus, then
        // reapplies the same filter.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if(tab != null) {
                int pos = tab.getPosition();
                EventBus.getDefault().post(new UnitTypeEvent(pos, 1));
                UnitsFragment.selectTab(UnitsFragment.this, pos);
            }
        }
    };

    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public UnitFilterViewModel invoke() {
            // Scoped to the activity with the injected factory, so every fragment of that activity
            // using this class gets the same instance.
            return (UnitFilterViewModel)ViewModelProviders.of(UnitsFragment.this.requireActivity(), UnitsFragment.this.getViewModelFactory()).get(UnitFilterViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    /**
     * Returns the cached View for an id, looking it up in the fragment's root on a miss. It
     * returns null without caching when the fragment has no view. A null findViewById result is
     * stored, but it reads back as a miss, so the lookup is retried next time.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.getView();
            if(view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
    public HashMap viewCache;
    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static accessor used by FilterListObserver to reach the lazily created view model.
     */
    public static final UnitFilterViewModel viewModelOf(UnitsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final class Companion {
    }
    static {
        new Companion();
    }

}
