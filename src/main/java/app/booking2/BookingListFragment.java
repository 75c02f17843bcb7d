/*
 * Shows the booking history as a pull-to-refresh list whose data lives in an activity-scoped
 * BookingListViewModel. Once the activity is created, observers are attached to the view model's
 * load state, response and refreshing flag, and then a load is started. Load states drive a
 * progress dialog, the swipe spinner and an error dialog. A response becomes one list of items, a
 * totals entry followed by the units, unless the refreshing flag is on; in that case the adapter
 * already attached is refreshed with the units alone. Views are looked up through a per-view cache
 * that is emptied when the view is destroyed.
 */
package app.booking2;

import app.util.DialogExt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.base.BaseFragment;
import app.notification.AppUtils;
import app.notification.EncryptionHelper;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingListResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.PastBookingPriceModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UnitModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class BookingListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public Context mContext;
    @Inject
    public FilterNavigator analyticsTracker;
    public PastBookingPriceModel pastBookingPriceModel;
    /**
     * Mirrors the view model's refreshing flag; while it is true, pull-to-refresh does not reload
     * and responses update the existing adapter instead of building a new one.
     */
    public boolean isRefreshing;
    public ProgressDialogFragment loadingDialog;
    public BookingsAdapter listAdapter;
    /**
     * Views found by id, created on first lookup and cleared in onDestroyView so a recreated view
     * never gets views of the old hierarchy.
     */
    public HashMap<Integer, View> viewCache;
    public final Lazy<BookingListViewModel> bookingListViewModel;
    public final Lazy<MainViewModel> mainViewModel;
    /**
     * The same list object is handed to each new BookingsAdapter and later cleared and refilled in
     * place on filtered responses before that adapter is notified.
     */
    public final ArrayList<Object> items;
    public final int layoutId;

    public BookingListFragment() {
        // Resolves to null when the fragment is not attached to an activity at first access
        bookingListViewModel = LazyKt.lazy(() -> {
            // Scoped to the activity, so this state is shared with anything else in the activity
            // using this view model; the lazy holder keeps its first result, so a null from an
            // early access stays null.
            FragmentActivity activity = getActivity();
            return activity != null
                    ? ViewModelProviders.of(activity, getViewModelFactory()).get(BookingListViewModel.class)
                    : null;
        });
        // Unlike the booking view model, this uses requireActivity, so a first access before
        // attachment throws instead of giving null.
        mainViewModel = LazyKt.lazy(() ->
                ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(MainViewModel.class));
        items = new ArrayList<>();
        layoutId = R.layout.fragment_bookings_list;
    }

    @Override
    public void onRefresh() {
        // While the refreshing flag is on, a pull only stops the spinner; otherwise the view model
        // reloads and its later LOADED or ERROR state stops the spinner.
        if (!isRefreshing) {
            BookingListViewModel viewModel = getBookingListViewModel();
            if (viewModel != null) {
                viewModel.loadBookings();
            }
        } else {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout);
            layout.setRefreshing(false);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final Context getMContext() {
        return mContext;
    }

    /**
     * Lets callers outside the swipe gesture trigger the same reload path as a pull.
     */
    public final void refresh() {
        onRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model lives in the activity, so these observers also receive the latest values
        // it already holds, such as a response from an earlier view of this fragment.
        BookingListViewModel stateViewModel = getBookingListViewModel();
        if (stateViewModel != null) {
            LiveData<LoadState> viewState = stateViewModel.getViewState();
            if (viewState != null) {
                viewState.observe(getViewLifecycleOwner(), new Observer<LoadState>() {
                    @Override
                    public void onChanged(LoadState state) {
                        // A null state is handled the same as LOADING.
                        switch (state == null ? LoadState.LOADING : state) {
                            case LOADING: {
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout);
                                // When the swipe spinner already shows progress no dialog is
                                // added, so a pull-to-refresh shows only one indicator.
                                if (!layout.isRefreshing()) {
                                    loadingDialog = new ProgressDialogFragment(getString(R.string.loading));
                                    ProgressDialogFragment dialog = loadingDialog;
                                    if (dialog != null) {
                                        FragmentManager fragmentManager = getFragmentManager();
                                        if (fragmentManager != null) {
                                            AppUtils.instance.showProgressDialog(fragmentManager, dialog);
                                        }
                                    }
                                }
                                break;
                            }
                            // Dismisses the dialog if one was shown and stops the spinner;
                            // clearing the reference keeps a later state from dismissing the same
                            // dialog again.
                            case LOADED: {
                                ProgressDialogFragment dialog = loadingDialog;
                                if (dialog != null) {
                                    AppUtils.instance.dismissProgressDialog(dialog);
                                }
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout);
                                layout.setRefreshing(false);
                                loadingDialog = null;
                                break;
                            }
                            case ERROR: {
                                ProgressDialogFragment dialog = loadingDialog;
                                if (dialog != null) {
                                    AppUtils.instance.dismissProgressDialog(dialog);
                                }
                                loadingDialog = null;
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout);
                                layout.setRefreshing(false);
                                // The message is read when the ERROR state arrives; for a
                                // session-expired error the view model leaves the message
                                // unchanged, and nothing is shown while no message has been set.
                                BookingListViewModel viewModel = getBookingListViewModel();
                                if (viewModel != null) {
                                    LiveData<String> errorMessage = viewModel.getErrorMessage();
                                    if (errorMessage != null) {
                                        String message = errorMessage.getValue();
                                        if (message != null) {
                                            DialogExt.showMessageDialog(getMContext(), message, EmptyCallback.INSTANCE);
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
            }
        }

        BookingListViewModel dataViewModel = getBookingListViewModel();
        if (dataViewModel != null) {
            LiveData<BookingListResponseModel> bookingListResponse = dataViewModel.getBookingListResponse();
            if (bookingListResponse != null) {
                bookingListResponse.observe(getViewLifecycleOwner(), new Observer<BookingListResponseModel>() {
                    @Override
                    public void onChanged(BookingListResponseModel model) {
                        // Normal path: rebuilds the items from scratch and attaches a new adapter
                        // and layout manager; if the response has no unit list, the previous list
                        // stays on screen.
                        if (model != null && !isRefreshing) {
                            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_bookings);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            List<UnitModel> unitsList = model.getUnitsList();
                            if (unitsList != null) {
                                items.clear();
                                String totalBookingAmount = model.getTotalBookingAmount();
                                String totalCommissionAmount = model.getTotalCommissionAmount();
                                String totalCollectionAmount = model.getTotalCollectionAmount();
                                // Missing totals default to "0.00", so a response carrying only a
                                // booking amount shows that amount beside two zero totals.
                                pastBookingPriceModel = new PastBookingPriceModel(
                                        totalBookingAmount == null ? "0.00" : totalBookingAmount,
                                        totalCommissionAmount == null ? "0.00" : totalCommissionAmount,
                                        totalCollectionAmount == null ? "0.00" : totalCollectionAmount);
                                // The totals entry goes first, so the units start at position 1 of
                                // the items.
                                items.add(pastBookingPriceModel);
                                items.addAll(unitsList);
                                listAdapter = new BookingsAdapter(mContext, items);
                                listAdapter.setAnalyticsTracker(analyticsTracker);
                                ((RecyclerView) _$_findCachedViewById(ViewIds.rv_bookings)).setAdapter(listAdapter);
                                ((AppCompatTextView) _$_findCachedViewById(ViewIds.text_no_booking_msg)).setVisibility(View.GONE);
                            }
                            return;
                        }
                        // Reached with a non-null model only while isRefreshing is true.
                        if (model == null) {
                            return;
                        }
                        // Replaces the items with the units alone, without the totals entry, and
                        // notifies the adapter already attached; the empty-state text appears when
                        // no unit is left, for example after a search that matches nothing.
                        List<UnitModel> unitsList = model.getUnitsList();
                        if (unitsList != null) {
                            items.clear();
                            items.addAll(unitsList);
                            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_bookings);
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            ((AppCompatTextView) _$_findCachedViewById(ViewIds.text_no_booking_msg))
                                    .setVisibility(!unitsList.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }
                });
            }
        }

        BookingListViewModel refreshViewModel = getBookingListViewModel();
        if (refreshViewModel != null) {
            LiveData<Boolean> refreshing = refreshViewModel.getRefreshing();
            if (refreshing != null) {
                // Keeps isRefreshing in step with the view model, which sets this flag before
                // re-emitting the response, so the response observer above already sees the new
                // mode.
                refreshing.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        isRefreshing = value;
                    }
                });
            }
        }

        // A fresh load is requested on each activity creation, after all three observers are
        // attached.
        BookingListViewModel loadViewModel = getBookingListViewModel();
        if (loadViewModel != null) {
            loadViewModel.loadBookings();
        }

        // Each refresh event from the shared main view model scrolls the list back to the first
        // item.
        mainViewModel.getValue().getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                ((RecyclerView) _$_findCachedViewById(ViewIds.rv_bookings)).scrollToPosition(0);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the layout manager, adapter and message dialog, which are created later
        // inside observers.
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout)).setOnRefreshListener(this);
        // Relies on analyticsTracker having been injected before the view is created; each of the
        // three helper values is passed as an empty string when null.
        FilterNavigator tracker = analyticsTracker;
        String secondaryValue = EncryptionHelper.instance.getSecondaryValue();
        String secondaryKey = EncryptionHelper.instance.getSecondaryKey();
        String primaryValue = EncryptionHelper.instance.getPrimaryValue();
        tracker.hideFilterGroup(
                secondaryValue == null ? "" : secondaryValue,
                secondaryKey == null ? "" : secondaryKey,
                primaryValue != null ? primaryValue : "");
    }

    /**
     * The map itself is kept and filled again by the next lookups.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final BookingListViewModel getBookingListViewModel() {
        return bookingListViewModel.getValue();
    }

    // Looks up a view of the fragment's layout once and caches it by id
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A stored null counts as a miss and is looked up again; with no fragment view the method
        // returns null, and callers cast and use the result directly, so lookups must happen while
        // the view exists.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears cached views once the old view is gone so the next view's lookups start empty.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
