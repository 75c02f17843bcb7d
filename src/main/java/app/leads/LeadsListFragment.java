/*
 * Shows a lead list in a swipe-to-refresh RecyclerView, driven by LiveData from a LeadsViewModel
 * scoped to the host activity. onViewCreated seeds the agent-names LiveData with a status code and
 * name. Its observer, like onRefresh, turns the code into a date range and asks the view model to
 * load leads. Load-state changes show or dismiss a progress dialog, an error dialog and the
 * refresh spinner. Each leads response either rebuilds the list with a summary header or, while
 * the filtered flag is set, swaps in the raw lead data. Every view lookup goes through a cache
 * that is emptied when the view is destroyed.
 */
package app.leads;

import app.util.DialogExt;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.GetLeadsAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadData;
import com.eldevex.damacagentsapp.android.data.leads.LeadSummary;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class LeadsListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Public so the injector can assign it; it is read through getAnalyticsTracker.
     */
    @Inject
    public FilterNavigator analyticsTracker;

    /**
     * Property references for mainViewModel at index 0 and viewModel at index 1; each getter reads
     * its entry before returning the lazy value.
     */
    public static final KProperty[] propertyRefs = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeadsListFragment.class), "mainViewModel",
                    "getMainViewModel()Lcom/example/app/android/feature/main/MainViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeadsListFragment.class), "viewModel",
                    "getViewModel()Lcom/example/app/android/feature/leads/LeadsViewModel;"))};
    /**
     * Created on first use through requireActivity, so the MainViewModel is scoped to the
     * activity, and first use throws if the fragment is not attached.
     */
    public final Lazy mainViewModel;
    /**
     * Also activity-scoped, but yields null when getActivity is null at first access; the Lazy
     * keeps that first result, so every caller null-checks it.
     */
    public final Lazy viewModel;
    /**
     * Maps view ids to views for findViewCached; created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Set in onAttach and used as the LinearLayoutManager context when the list is rebuilt.
     */
    public Context context;
    /**
     * A non-empty code is parsed as an integer and passed to formatDateMonthsAgo for the request's
     * start date; an empty code sends blank dates instead.
     */
    public String statusCode;
    /**
     * Sent as the name argument of loadLeadList; the agent-names observer updates it together with
     * statusCode.
     */
    public String statusName;
    /**
     * Adapter rows: an optional LeadSummary header followed by LeadData items, which is why the
     * element type is Object.
     */
    public final ArrayList<Object> leads;
    /**
     * Built from the latest response's summary, with each missing count replaced by "0".
     */
    public LeadSummary leadSummary;
    public LeadListAdapter leadListAdapter;
    /**
     * Mirrors the view model's filtered state; while it is true, responses replace the rows
     * without a rebuild and pull-to-refresh only stops the spinner.
     */
    public boolean isLoading;
    /**
     * The progress dialog currently shown for LOADING, or null once dismissLoadingDialog has run.
     */
    public ProgressDialogFragment loadingDialog;
    public final int layoutId;

    public LeadsListFragment() {
        mainViewModel = LazyKt.lazy(() -> (MainViewModel) ViewModelProviders.of(requireActivity(), getViewModelFactory())
                .get(MainViewModel.class));
        viewModel = LazyKt.lazy(() -> {
            FragmentActivity activity = getActivity();
            return activity != null
                    ? (LeadsViewModel) ViewModelProviders.of(activity, getViewModelFactory()).get(LeadsViewModel.class)
                    : null;
        });
        leads = new ArrayList<>();
        // These defaults match the pair seeded in onViewCreated, so a refresh before the first
        // agent-names event requests the same range.
        statusCode = "6";
        statusName = "Active";
        layoutId = R.layout.fragment_leads_list;
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException when injection
     * has not run yet.
     */
    public final FilterNavigator getAnalyticsTracker() {
        FilterNavigator tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }

        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onAttach(Context context) {
        // A null context makes checkParameterIsNotNull throw before super.onAttach runs; otherwise
        // the context is kept for the later list rebuild.
        if (context != null) {
            super.onAttach(context);
            this.context = context;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            ((SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayout)).setOnRefreshListener(this);
            // The seed list holds [code, name]; the agent-names observer reads index 0 as
            // statusCode and index 1 as statusName.
            ArrayList<String> statusNameList = new ArrayList<>();
            statusNameList.add("6");
            statusNameList.add("Active");
            LeadsViewModel leadsViewModel = getViewModel();
            if (leadsViewModel != null) {
                // This value is set before onActivityCreated registers the observer, and LiveData
                // delivers it once that observer becomes active, which starts the first lead load.
                leadsViewModel.setAgentNames(statusNameList);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every observer below uses the view lifecycle owner, so each one stops with the view and
        // is registered again when the view is recreated.
        super.onActivityCreated(savedInstanceState);

        // Each of the four view-model observers below is registered only when the view model and
        // its LiveData are both non-null.
        LeadsViewModel stateViewModel = getViewModel();
        if (stateViewModel != null) {
            LiveData leadListState = stateViewModel.getLeadListState();
            if (leadListState != null) {
                leadListState.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object changed) {
                        LoadState loadState = (LoadState) changed;
                        // A null state is handled as LOADING.
                        if (loadState == null) {
                            loadState = LoadState.LOADING;
                        }

                        // Any LoadState other than LOADING, LOADED and ERROR does nothing.
                        switch (loadState) {
                            case LOADING: {
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(
                                        ViewIds.swipeRefreshLayout);
                                Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
                                // The dialog is shown only when the swipe spinner is not running,
                                // so a pull-to-refresh load shows one indicator, not two.
                                if (!layout.isRefreshing()) {
                                    // Any earlier dialog is dismissed first, so at most one
                                    // progress dialog is tracked and shown.
                                    dismissLoadingDialog();
                                    String message = getString(R.string.loading);
                                    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.loading)");
                                    loadingDialog = new ProgressDialogFragment(message);
                                    ProgressDialogFragment dialog = loadingDialog;
                                    if (dialog != null) {
                                        FragmentManager childFragmentManager = getChildFragmentManager();
                                        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                                        // Shown through the child fragment manager, which ties the
                                        // dialog to this fragment.
                                        AppUtils.INSTANCE.showProgressDialog(childFragmentManager, dialog);
                                    }
                                }
                                break;
                            }
                            case LOADED: {
                                // Both indicators are ended, whichever one the load used.
                                dismissLoadingDialog();
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(
                                        ViewIds.swipeRefreshLayout);
                                Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
                                layout.setRefreshing(false);
                                // Every LOADED state also calls showErrorState on the tracker,
                                // which throws if the tracker was never injected.
                                getAnalyticsTracker().showErrorState();
                                break;
                            }
                            case ERROR: {
                                dismissLoadingDialog();
                                LeadsViewModel errorViewModel = getViewModel();
                                // The error dialog appears only when the view model holds a
                                // message; the spinner is stopped in either case.
                                if ((errorViewModel != null ? errorViewModel.getErrorMessage() : null) != null) {
                                    Context requiredContext = requireContext();
                                    Intrinsics.checkExpressionValueIsNotNull(requiredContext, "requireContext()");
                                    LeadsViewModel messageViewModel = getViewModel();
                                    String message;
                                    // The message is read a second time here, and a null reading
                                    // falls back to an empty string.
                                    if (messageViewModel == null
                                            || (message = messageViewModel.getErrorMessage()) == null) {
                                        message = "";
                                    }
                                    // ErrorAction's body is empty, so closing this dialog starts
                                    // no reload.
                                    DialogExt.showMessageDialog(requiredContext, message, ErrorAction.INSTANCE);
                                }
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(
                                        ViewIds.swipeRefreshLayout);
                                Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
                                layout.setRefreshing(false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
            }
        }

        LeadsViewModel agentNamesViewModel = getViewModel();
        if (agentNamesViewModel != null) {
            LiveData agentNames = agentNamesViewModel.getAgentNames();
            if (agentNames != null) {
                // Each new [code, name] list updates both status fields and then requests leads if
                // the network is up; a list with fewer than two items makes get throw.
                agentNames.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object changed) {
                        List statusNameList = (List) changed;
                        statusCode = (String) statusNameList.get(0);
                        statusName = (String) statusNameList.get(1);
                        Context requiredContext = requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requiredContext, "requireContext()");
                        // Without a network no request is sent: a message dialog is shown and the
                        // spinner is stopped.
                        if (NetworkChecker.INSTANCE.isNetworkAvailable(requiredContext)) {
                            String code = statusCode;
                            // A null or empty code means no date range, so both dates are sent as
                            // empty strings.
                            if (code == null || code.length() == 0) {
                                LeadsViewModel leadsViewModel = getViewModel();
                                if (leadsViewModel != null) {
                                    // A missing contact id or agency id from preferences is sent
                                    // as an empty string, and a missing super-user flag is sent as
                                    // false.
                                    String contactId = PreferenceHelper.INSTANCE.getContactId();
                                    if (contactId == null) {
                                        contactId = "";
                                    }

                                    String agencyId = PreferenceHelper.INSTANCE.getAgencyId();
                                    if (agencyId == null) {
                                        agencyId = "";
                                    }

                                    String name = statusName;
                                    Boolean isSuperUser = PreferenceHelper.INSTANCE.getIsSuperUser();
                                    leadsViewModel.loadLeadList(
                                        contactId,
                                        agencyId,
                                        "",
                                        "",
                                        name,
                                        isSuperUser != null ? isSuperUser.booleanValue() : false
                                    );
                                }
                            } else {
                                LeadsViewModel leadsViewModel = getViewModel();
                                if (leadsViewModel != null) {
                                    String contactId = PreferenceHelper.INSTANCE.getContactId();
                                    if (contactId == null) {
                                        contactId = "";
                                    }

                                    String agencyId = PreferenceHelper.INSTANCE.getAgencyId();
                                    if (agencyId == null) {
                                        agencyId = "";
                                    }

                                    // Worked example: with the default code "6", parseInt gives 6,
                                    // which goes to formatDateMonthsAgo with the timestamp
                                    // pattern; a non-numeric code makes parseInt throw
                                    // NumberFormatException.
                                    String fromDate = AppUtils.INSTANCE.formatDateMonthsAgo(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Integer.parseInt(statusCode)
                                    );
                                    if (fromDate == null) {
                                        fromDate = "";
                                    }

                                    // The end of the range comes from formatCurrentDate in the
                                    // same pattern; a null from either formatter becomes an empty
                                    // string.
                                    String toDate = AppUtils.INSTANCE.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                                    if (toDate == null) {
                                        toDate = "";
                                    }

                                    String name = statusName;
                                    Boolean isSuperUser = PreferenceHelper.INSTANCE.getIsSuperUser();
                                    leadsViewModel.loadLeadList(
                                        contactId,
                                        agencyId,
                                        fromDate,
                                        toDate,
                                        name,
                                        isSuperUser != null ? isSuperUser.booleanValue() : false
                                    );
                                }
                            }
                        } else {
                            Context messageContext = requireContext();
                            Intrinsics.checkExpressionValueIsNotNull(messageContext, "requireContext()");
                            String message = getString(R.string.no_network);
                            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.no_network)");
                            // NoNetworkAction is empty, so closing this dialog starts no reload.
                            DialogExt.showMessageDialog(messageContext, message, NoNetworkAction.INSTANCE);
                            SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(
                                    ViewIds.swipeRefreshLayout);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
                            // The spinner is stopped here because no load was started on this path
                            // to report a new state.
                            layout.setRefreshing(false);
                        }
                    }
                });
            }
        }

        LeadsViewModel responseViewModel = getViewModel();
        if (responseViewModel != null) {
            LiveData leadsResponse = responseViewModel.getLeadsResponse();
            if (leadsResponse != null) {
                leadsResponse.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object changed) {
                        GetLeadsAPIResponse leadAPIResponse = (GetLeadsAPIResponse) changed;
                        if (leadAPIResponse != null) {
                            // Only a non-null response with isLoading false takes the rebuild
                            // path; a response during a filtered load falls through to the
                            // in-place update below.
                            if (!isLoading) {
                                // Full rebuild: summary header first, then the named leads.
                                RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rv_leads);
                                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_leads");
                                // Uses the context stored in onAttach; if onAttach never ran, this
                                // throws UninitializedPropertyAccessException under the name
                                // mContext.
                                Context attachedContext = LeadsListFragment.this.context;
                                if (attachedContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Orientation 1 is vertical, and false keeps the normal,
                                // non-reversed order.
                                recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext, 1, false));
                                // The rows are cleared before the rebuild so repeated responses do
                                // not pile up.
                                leads.clear();
                                if (leadAPIResponse.getLeadSummary() != null) {
                                    LeadSummary summary = leadAPIResponse.getLeadSummary();
                                    String active;
                                    // Each count is read from the summary again and a null becomes
                                    // "0": a summary with active "5" and no closedWon gives a
                                    // header of 5 active and 0 closed-won.
                                    if (summary == null || (active = summary.getActive()) == null) {
                                        active = "0";
                                    }

                                    summary = leadAPIResponse.getLeadSummary();
                                    String closedWon;
                                    if (summary == null || (closedWon = summary.getClosedWon()) == null) {
                                        closedWon = "0";
                                    }

                                    summary = leadAPIResponse.getLeadSummary();
                                    String newLeads;
                                    if (summary == null || (newLeads = summary.getNew()) == null) {
                                        newLeads = "0";
                                    }

                                    summary = leadAPIResponse.getLeadSummary();
                                    String totalLeads;
                                    if (summary == null || (totalLeads = summary.getTotalLeads()) == null) {
                                        totalLeads = "0";
                                    }

                                    // The header is kept in leadSummary and then added as the
                                    // first row.
                                    leadSummary = new LeadSummary(active, closedWon, newLeads, totalLeads);
                                    LeadSummary header = leadSummary;
                                    if (header == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("leadSummary");
                                        throw null;
                                    }

                                    leads.add(header);
                                }

                                List<LeadData> leadData = leadAPIResponse.getLeadData();
                                if (leadData != null) {
                                    Collection<Object> namedLeads = new ArrayList<>();
                                    // Leads with a null or empty name are dropped: of three leads
                                    // where one has an empty name, two rows are added.
                                    for (LeadData lead : leadData) {
                                        CharSequence name = lead.getName();
                                        if (name != null && name.length() != 0) {
                                            namedLeads.add(lead);
                                        }
                                    }
                                    leads.addAll(namedLeads);
                                }

                                Context adapterContext = requireContext();
                                Intrinsics.checkExpressionValueIsNotNull(adapterContext, "requireContext()");
                                // A new adapter is created on every rebuild and is given the
                                // current rows.
                                leadListAdapter = new LeadListAdapter(adapterContext, leads);
                                RecyclerView leadsView = (RecyclerView) findViewCached(ViewIds.rv_leads);
                                Intrinsics.checkExpressionValueIsNotNull(leadsView, "rv_leads");
                                LeadListAdapter adapter = leadListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("leadListAdapter");
                                    throw null;
                                }
                                leadsView.setAdapter(adapter);

                                // The count includes the header when one was added. With a header,
                                // 2 or more entries means at least one lead.
                                if (leads.size() >= (leadAPIResponse.getLeadSummary() != null ? 2 : 1)) {
                                    // Enough rows exist, so the empty-state text is hidden: a
                                    // header plus three leads gives a size of 4, which is at least
                                    // 2.
                                    TextView noLeadsText = (AppCompatTextView) findViewCached(
                                        ViewIds.text_no_leads_found
                                    );
                                    Intrinsics.checkExpressionValueIsNotNull(noLeadsText, "text_no_leads_found");
                                    noLeadsText.setVisibility(View.GONE);
                                    return;
                                }

                                // Too few rows: a header alone gives a size of 1, below 2, and no
                                // header with no leads gives 0, below 1, so the empty-state text
                                // is shown.
                                TextView noLeadsText = (AppCompatTextView) findViewCached(
                                    ViewIds.text_no_leads_found
                                );
                                Intrinsics.checkExpressionValueIsNotNull(noLeadsText, "text_no_leads_found");
                                noLeadsText.setVisibility(View.VISIBLE);
                                return;
                            }
                        }

                        // In-place path while isLoading is true: the rows become the raw lead
                        // data, with no header and no name filter.
                        List<LeadData> leadData = leadAPIResponse.getLeadData();
                        if (leadData != null) {
                            leads.clear();
                            // The leads list that was handed to the adapter at the last rebuild is
                            // refilled; if no rebuild has run yet, there is no adapter and nothing
                            // is redrawn.
                            leads.addAll(leadData);
                            RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rv_leads);
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_leads");
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            TextView noLeadsText = (AppCompatTextView) findViewCached(
                                ViewIds.text_no_leads_found
                            );
                            Intrinsics.checkExpressionValueIsNotNull(noLeadsText, "text_no_leads_found");
                            // On this path the empty-state text depends only on whether the
                            // response's lead list is empty.
                            noLeadsText.setVisibility(leadData.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
        }

        LeadsViewModel filterViewModel = getViewModel();
        if (filterViewModel != null) {
            LiveData filteredState = filterViewModel.getFilteredState();
            if (filteredState != null) {
                filteredState.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object changed) {
                        Boolean filtered = (Boolean) changed;
                        Intrinsics.checkExpressionValueIsNotNull(filtered, "it");
                        // checkExpressionValueIsNotNull throws before unboxing if the LiveData
                        // holds null.
                        isLoading = filtered;
                    }
                });
            }
        }

        // The refresh event comes from the activity-scoped MainViewModel, and each event scrolls
        // the list to position 0, which is the header when one is present.
        Lazy lazyMainViewModel = this.mainViewModel;
        KProperty mainViewModelRef = propertyRefs[0];
        ((MainViewModel) lazyMainViewModel.getValue()).getRefreshEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object changed) {
                ((RecyclerView) findViewCached(ViewIds.rv_leads)).scrollToPosition(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view hierarchy, so the cache is emptied;
        // otherwise lookups after the view is recreated would return the old views.
        clearViewCache();
    }

    /**
     * Every call returns the one result kept by the lazy block, which can be null.
     */
    public final LeadsViewModel getViewModel() {
        Lazy lazyViewModel = this.viewModel;
        KProperty viewModelRef = propertyRefs[1];
        return (LeadsViewModel) lazyViewModel.getValue();
    }

    static {
        // Loading the class creates a Companion instance that is not stored anywhere.
        new Companion();
    }

    @Override
    public void onRefresh() {
        // While a filtered load is active, a pull only stops the spinner and sends no second
        // request.
        if (!isLoading) {
            Context currentContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(currentContext, "requireContext()");
            // The request is built the same way as in the agent-names observer: an empty code
            // sends blank dates, otherwise the parsed code goes to formatDateMonthsAgo.
            if (NetworkChecker.INSTANCE.isNetworkAvailable(currentContext)) {
                String code = this.statusCode;
                if (code == null || code.length() == 0) {
                    LeadsViewModel leadsViewModel = getViewModel();
                    if (leadsViewModel != null) {
                        String contactId = PreferenceHelper.INSTANCE.getContactId();
                        if (contactId == null) {
                            contactId = "";
                        }

                        String agencyId = PreferenceHelper.INSTANCE.getAgencyId();
                        if (agencyId == null) {
                            agencyId = "";
                        }

                        String name = statusName;
                        Boolean isSuperUser = PreferenceHelper.INSTANCE.getIsSuperUser();
                        leadsViewModel.loadLeadList(
                            contactId,
                            agencyId,
                            "",
                            "",
                            name,
                            isSuperUser != null ? isSuperUser.booleanValue() : false
                        );
                    }
                } else {
                    LeadsViewModel leadsViewModel = getViewModel();
                    if (leadsViewModel != null) {
                        String contactId = PreferenceHelper.INSTANCE.getContactId();
                        if (contactId == null) {
                            contactId = "";
                        }

                        String agencyId = PreferenceHelper.INSTANCE.getAgencyId();
                        if (agencyId == null) {
                            agencyId = "";
                        }

                        String fromDate = AppUtils.INSTANCE.formatDateMonthsAgo(
                            "yyyy-MM-dd HH:mm:ss",
                            Integer.parseInt(statusCode)
                        );
                        if (fromDate == null) {
                            fromDate = "";
                        }

                        String toDate = AppUtils.INSTANCE.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                        if (toDate == null) {
                            toDate = "";
                        }

                        String name = statusName;
                        Boolean isSuperUser = PreferenceHelper.INSTANCE.getIsSuperUser();
                        leadsViewModel.loadLeadList(
                            contactId,
                            agencyId,
                            fromDate,
                            toDate,
                            name,
                            isSuperUser != null ? isSuperUser.booleanValue() : false
                        );
                    }
                }
            } else {
                Context messageContext = requireContext();
                Intrinsics.checkExpressionValueIsNotNull(messageContext, "requireContext()");
                String message = getString(R.string.no_network);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.no_network)");
                // NoNetworkRetryAction is also empty, so closing the dialog starts no reload.
                DialogExt.showMessageDialog(messageContext, message, NoNetworkRetryAction.INSTANCE);
                SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayout);
                Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
                layout.setRefreshing(false);
            }
        } else {
            // The spinner that the gesture started is turned off at once.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
            layout.setRefreshing(false);
        }
    }

    @Override
    public void clearViewCache() {
        // Does nothing when no lookup has created the map yet.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findViewCached(int resId) {
        // The map is created on first use, so the first lookup after construction allocates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // Ids are boxed into Integer keys.
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root view, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            // A null result from findViewById is stored as well, but a null entry reads as a miss,
            // so that id is searched again on the next call.
            this.viewCache.put(resId, view);
        }

        return view;
    }

    /**
     * Dismisses through AppUtils when a dialog exists and always clears the field, so a second
     * call does nothing.
     */
    public final void dismissLoadingDialog() {
        ProgressDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            AppUtils.INSTANCE.dismissProgressDialog(dialog);
        }

        this.loadingDialog = null;
    }

    public static final class Companion {
    }
}
