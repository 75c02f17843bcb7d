/*
 * Shows one filtered tab of rewards as a vertical list, or a no-offer card when the tab has none.
 * Two view models are created lazily: one scoped to the activity holds the shared load state and
 * the full rewards, and one scoped to this fragment holds the tab's filter type and filtered
 * rewards. onCreate sets the filter from the tab_position argument. onViewCreated binds the
 * adapter to the filtered list and observes the shared state through RewardsTabStateObserver. The
 * fragment listens on the default EventBus from onAttach to onDetach, and an event there toggles
 * the empty card.
 */
package app.rewards.tabs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.rewards.tabs.list.RewardsListAdapter;
import rewards.viewmodel.RewardsFilterViewModel;
import rewards.viewmodel.RewardsListViewModel;
import app.base.BaseFragment;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.CommissionTabSelectionEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RewardsTabFragment extends BaseFragment
{
    // Property references of the lazily created view models.
    public static final KProperty[] propertyRefs = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RewardsTabFragment.class), "activityViewModel",
                    "getActivityViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RewardsViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RewardsTabFragment.class), "viewModel",
                    "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RewardsTabViewModel;"))
    };
    /**
     * Entry point that RewardsTabPagerAdapter uses to build each tab.
     */
    public static final Factory Companion = new Factory();
    /**
     * Created on first read through getActivityViewModel rather than at construction, because
     * ViewModelProviders needs an attached activity.
     */
    public final Lazy     activityViewModelLazy = LazyKt.lazy( new ActivityViewModelInitializer() );
    /**
     * Created on first read through getViewModel; the first read is in onCreate, after attachment.
     */
    public final Lazy     viewModelLazy         = LazyKt.lazy( new ViewModelInitializer() );
    /**
     * Maps a view id to the view found for it; created on first use and emptied when the view is
     * destroyed.
     */
    public HashMap        viewCache;
    public final int      layoutId = R.layout.fragment_rewards_tab;
    /**
     * Set in onViewCreated and read by the state observer to redraw rows.
     */
    public RewardsListAdapter rewardsListAdapter;

    public static final class Factory
    {
        /**
         * The position goes into the arguments Bundle, which the framework keeps when it recreates
         * the fragment, so onCreate can always read it back. For example, position 1 gives a tab
         * whose filter type is 1.
         */
        public final RewardsTabFragment createInstance(final int tabPosition) {
            final RewardsTabFragment fragment = new RewardsTabFragment();
            final Bundle bundle = new Bundle();
            bundle.putInt("tab_position", tabPosition);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onAttach(final Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        super.onAttach(context);
        // Paired with the unregister in onDetach, so events reach the fragment only while it is
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // With no arguments, the filter type stays at the view model's default.
            this.getViewModel().setFilterType(arguments.getInt("tab_position"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRedeemSuccess(final CommissionTabSelectionEvent event) {
        if (event == null) {
            Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }


        final Collection rewards = this.getViewModel().getRewards();
        boolean empty;
        if (rewards != null && !rewards.isEmpty()) {
            empty = false;
        }
        else {
            empty = true;
        }
        if (this.getView() == null) {
            return;
        }
        // Empty shows the no-offer card and hides the list; otherwise the reverse, so exactly one
        // of the two is visible.
        if (empty) {
            final CardView layout_no_offer2 = (CardView)this.findCachedView(ViewIds.layout_no_offer);
            Intrinsics.checkExpressionValueIsNotNull(layout_no_offer2, "layout_no_offer");
            layout_no_offer2.setVisibility(View.VISIBLE);
            final RecyclerView rv_rewards2 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
            Intrinsics.checkExpressionValueIsNotNull(rv_rewards2, "rv_rewards");
            rv_rewards2.setVisibility(View.GONE);
        }
        else {
            final CardView layout_no_offer3 = (CardView)this.findCachedView(ViewIds.layout_no_offer);
            Intrinsics.checkExpressionValueIsNotNull(layout_no_offer3, "layout_no_offer");
            layout_no_offer3.setVisibility(View.GONE);
            final RecyclerView rv_rewards3 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
            Intrinsics.checkExpressionValueIsNotNull(rv_rewards3, "rv_rewards");
            rv_rewards3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView rv_rewards = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
        Intrinsics.checkExpressionValueIsNotNull(rv_rewards, "rv_rewards");
        // Fails early when the fragment is not attached.
        this.requireContext();
        // Orientation 1 is vertical, and the list is not reversed.
        rv_rewards.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        final Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The adapter keeps the list reference handed over here, so later refreshes show new rows
        // only through changes to that same list.
        this.rewardsListAdapter = new RewardsListAdapter(context, this.getViewModel().getRewards(), new RewardsItemClickBridge(this));
        final RecyclerView rv_rewards2 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
        Intrinsics.checkExpressionValueIsNotNull(rv_rewards2, "rv_rewards");
        final RewardsListAdapter rewardsListAdapter = this.rewardsListAdapter;
        if (rewardsListAdapter != null) {
            rv_rewards2.setAdapter(rewardsListAdapter);
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, so a recreated view does not gain a second observer.
            this.getActivityViewModel().getViewState().observe(this.getViewLifecycleOwner(), new RewardsTabStateObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardsListAdapter");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Every tab of the same activity gets this same instance.
     */
    public final RewardsListViewModel getActivityViewModel() {
        final  Lazy lazy = this.activityViewModelLazy;
        KProperty property = RewardsTabFragment.propertyRefs[0];
        return (RewardsListViewModel)lazy.getValue();
    }

    /**
     * Looks up a view under the fragment's root once and caches it by id. Returns null when there
     * is no root view. A null lookup is stored too, but it reads as a miss, so that id is searched
     * again on the next call.
     */
    public View findCachedView(final int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if ((view = (View)this.viewCache.get(n)) == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    /**
     * One instance per tab fragment.
     */
    public final RewardsFilterViewModel getViewModel() {
        final  Lazy lazy = this.viewModelLazy;
        KProperty property = RewardsTabFragment.propertyRefs[1];
        return (RewardsFilterViewModel)lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops later lookups from returning views of the destroyed hierarchy.
        this.clearViewCache();
    }


    private final class ViewModelInitializer extends Lambda implements Function0
    {
        @Override
        public Object invoke() {
            // Scoped to this fragment, so each tab keeps its own filter.
            return (RewardsFilterViewModel)ViewModelProviders.of(RewardsTabFragment.this, RewardsTabFragment.this.getViewModelFactory()).get(RewardsFilterViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    private final class ActivityViewModelInitializer extends Lambda implements Function0
    {
        @Override
        public Object invoke() {
            // Scoped to the activity, so both tabs share the load state and the source rewards.
            return (RewardsListViewModel)ViewModelProviders.of(RewardsTabFragment.this.requireActivity(), RewardsTabFragment.this.getViewModelFactory()).get(RewardsListViewModel.class);
        }

        ActivityViewModelInitializer() {
            super(0);
        }
    }
}
