/*
 * Hosts the payment plan details screen: a list of plan steps plus labels for total price,
 * currency and instalment count. On view creation it connects a recycler view to a lazily built
 * adapter and subscribes three observers to the view model. Those observers call back through
 * findCachedView and adapterOf to update labels and rows. The view model is created on first use
 * in the activity's scope, and view lookups go through a per-view cache that is emptied when the
 * view is destroyed.
 */
package app.paymentplan.details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;

import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PaymentPlanFragment extends BaseFragment {

    public final PaymentPlanDetailsAdapter getAdapter() {
        Lazy adapterDelegate = this.adapterDelegate;
        return (PaymentPlanDetailsAdapter) ((Lazy) adapterDelegate).getValue();
    }

    public final PaymentPlanViewModel getViewModel() {
        Lazy viewModelDelegate = this.viewModelDelegate;
        return (PaymentPlanViewModel) ((Lazy) viewModelDelegate).getValue();
    }

    @Inject
    public FilterNavigator analyticsTracker;

    public final FilterNavigator getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public final int layoutId;
    public final Lazy adapterDelegate;
    public final Lazy viewModelDelegate;
    /**
     * Maps view ids to views found under the current root. It is created on first lookup and
     * cleared in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView paymentPlanRecyclerView = (RecyclerView) this.findCachedView(ViewIds.paymentPlanRecyclerView);
        paymentPlanRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.paymentPlanRecyclerView);
        recyclerView.setAdapter(this.getAdapter());
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        this.getViewModel().getTotalPrice().observe(this.getViewLifecycleOwner(), new TotalPriceObserver(this));
        this.getViewModel().getSelectedPlan().observe(this.getViewLifecycleOwner(), new PaymentPlanObserver(this));
        this.getViewModel().getCurrency().observe(this.getViewLifecycleOwner(), new CurrencyObserver(this));
    }

    /**
     * Returns the cached view for the id, or looks it up under the current root and caches it.
     * Returns null while the fragment has no view, before onCreateView or after the view is
     * destroyed.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown keeps a recreated view's observers from being handed the old,
        // detached views.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Gives the observers the same lazily created adapter that getAdapter returns.
     */
    public static final PaymentPlanDetailsAdapter adapterOf(PaymentPlanFragment fragment) {
        Lazy adapterDelegate = fragment.adapterDelegate;
        return (PaymentPlanDetailsAdapter) ((Lazy) adapterDelegate).getValue();
    }

    public PaymentPlanFragment() {
        this.layoutId = R.layout.fragment_payment_plan;
        // The factory takes no arguments, so the adapter is only built when first read.
        this.adapterDelegate = LazyKt.lazy(PaymentPlanDetailsAdapterFactory.INSTANCE);
        // The view model is shared with the hosting activity.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on first access, which must come after the fragment is attached, because
                // requireActivity throws otherwise.
                return (PaymentPlanViewModel) ViewModelProviders.of(PaymentPlanFragment.this.requireActivity(), PaymentPlanFragment.this.getViewModelFactory()).get(PaymentPlanViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }
}
