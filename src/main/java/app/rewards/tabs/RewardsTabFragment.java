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
import b1.n.c0;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.CommissionTabSelectionEvent;

import app.util.collections.i;

import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the rewards pager. The tab position passed to createInstance becomes this fragment's
 * filter type. The list is filled from the rewards that RewardsListViewModel, scoped to the host
 * activity and so shared by every tab, loads.
 */
public final class RewardsTabFragment extends BaseFragment
{
    // Property references of the lazily created view models.
    public static final e1.s.h[] propertyRefs = {
            e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(RewardsTabFragment.class), "activityViewModel",
                    "getActivityViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RewardsViewModel;")),
            e1.o.c.r.a(new e1.o.c.o(e1.o.c.r.a(RewardsTabFragment.class), "viewModel",
                    "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RewardsTabViewModel;"))
    };
    public static final Factory Companion = new Factory();
    public final e1.c_2   activityViewModelLazy = e1.d.a( new ActivityViewModelInitializer() );
    public final e1.c_2   viewModelLazy         = e1.d.a( new ViewModelInitializer() );
    public HashMap        viewCache;
    public final int      layoutId = R.layout.fragment_rewards_tab;
    public RewardsListAdapter rewardsListAdapter;

    public static final class Factory
    {
        /**
         * The position is stored in the arguments so that onCreate can read it again when the
         * fragment is recreated from saved state.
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
            i.a("context");
            throw null;
        }
        super.onAttach(context);
        // Paired with the call in onDetach, so the event handler below only runs while the
        // fragment is attached.
        i1.a.a.c_2.d().b(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the filter type is never set. With arguments but no "tab_position"
        // key, Bundle.getInt yields 0.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.getViewModel().setFilterType(arguments.getInt("tab_position"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        i1.a.a.c_2.d().c(this);
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @i1.a.a.l(threadMode = ThreadMode.MAIN)
    public final void onRedeemSuccess(final CommissionTabSelectionEvent event) {
        if (event == null) {
            i.a("event");
            throw null;
        }


        // A null or empty list shows the no-offer card and hides the list. Any other result does
        // the reverse, so exactly one of the two is visible.
        final Collection rewards = this.getViewModel().getRewards();
        boolean empty;
        if (rewards != null && !rewards.isEmpty()) {
            empty = false;
        }
        else {
            empty = true;
        }
        if (empty) {
            final CardView layout_no_offer2 = (CardView)this.findCachedView(ViewIds.layout_no_offer);
            i.a(layout_no_offer2, "layout_no_offer");
            layout_no_offer2.setVisibility(View.VISIBLE);
            final RecyclerView rv_rewards2 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
            i.a(rv_rewards2, "rv_rewards");
            rv_rewards2.setVisibility(View.GONE);
        }
        else {
            final CardView layout_no_offer3 = (CardView)this.findCachedView(ViewIds.layout_no_offer);
            i.a(layout_no_offer3, "layout_no_offer");
            layout_no_offer3.setVisibility(View.GONE);
            final RecyclerView rv_rewards3 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
            i.a(rv_rewards3, "rv_rewards");
            rv_rewards3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // The adapter must be assigned before the observer is registered, because
        // RewardsStateObserver throws when rewardsListAdapter is still null.
        final RecyclerView rv_rewards = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
        i.a(rv_rewards, "rv_rewards");
        // Fails early when the fragment is not attached.
        this.requireContext();
        rv_rewards.setLayoutManager(new LinearLayoutManager(1, false));
        final Context context = this.requireContext();
        i.a(context, "requireContext()");
        // The adapter is given the filter view model's rewards as they stand at this point. Later
        // loads go through filterRewards in RewardsStateObserver.
        this.rewardsListAdapter = new RewardsListAdapter(context, this.getViewModel().getRewards(), new RewardsItemClickBridge(this));
        final RecyclerView rv_rewards2 = (RecyclerView)this.findCachedView(ViewIds.rv_rewards);
        i.a(rv_rewards2, "rv_rewards");
        final RewardsListAdapter rewardsListAdapter = this.rewardsListAdapter;
        if (rewardsListAdapter != null) {
            rv_rewards2.setAdapter(rewardsListAdapter);
            // Observing with the view's lifecycle owner ties the observer to this view, not to the
            // fragment, so a recreated view registers its own observer.
            this.getActivityViewModel().getViewState().a(this.getViewLifecycleOwner(), new RewardsStateObserver(this));
        } else {
            i.b("rewardsListAdapter");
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

    public final RewardsListViewModel getActivityViewModel() {
        final  e1.c_2 lazy = this.activityViewModelLazy;
        e1.s.h property = RewardsTabFragment.propertyRefs[0];
        return (RewardsListViewModel)((e1.h)lazy).a();
    }

    /**
     * Looks up each id on the current view only once and then reuses the result. Returns null
     * while the fragment has no view. A lookup that finds nothing is not remembered, so it is
     * tried again next time.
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

    public final RewardsFilterViewModel getViewModel() {
        final  e1.c_2 lazy = this.viewModelLazy;
        e1.s.h property = RewardsTabFragment.propertyRefs[1];
        return (RewardsFilterViewModel)((e1.h)lazy).a();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps a later view from getting widgets
        // of the old one.
        this.clearViewCache();
    }


    private final class ViewModelInitializer extends e1.o.c.j implements e1.o.b.a
    {
        @Override
        public Object invoke() {
            // The fragment is the owner here, so each tab keeps its own filter view model.
            return (RewardsFilterViewModel)c0.a(RewardsTabFragment.this, RewardsTabFragment.this.getViewModelFactory()).a(RewardsFilterViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    private final class ActivityViewModelInitializer extends e1.o.c.j implements e1.o.b.a
    {
        @Override
        public Object invoke() {
            // The host activity is the owner here, so both tabs get the same instance.
            // requireActivity throws if the fragment is not attached.
            return (RewardsListViewModel)c0.a(RewardsTabFragment.this.requireActivity(), RewardsTabFragment.this.getViewModelFactory()).a(RewardsListViewModel.class);
        }

        ActivityViewModelInitializer() {
            super(0);
        }
    }
}
