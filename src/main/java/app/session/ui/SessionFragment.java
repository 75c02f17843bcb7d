/*
 * Shows the training subjects for a chosen date in a RecyclerView with swipe-to-refresh.
 * onViewCreated wires the refresh listener, adapter, date picker and analytics, observes the
 * session view model's load state and the main view model's refresh event, then starts
 * loadSessions or shows a no-network dialog. ViewStateObserver shows a progress dialog on LOADING
 * and, on LOADED or ERROR, dismisses it, refills subjects and toggles the empty and count texts.
 * Date choices arrive over EventBus while the fragment is attached and refilter the list.
 * selectedDate is shared by filtering, the date picker and the details screen, and view lookups
 * are cached until onDestroyView.
 */
package app.session.ui;

import app.util.DialogExt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import common.text.TextBuilders;

import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.base.BaseFragment;
import app.analytics.events.FilterNavigator;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.SelectedDateEvent;
import com.eldevex.damacagentsapp.android.data.session.Subject;
import com.eldevex.damacagentsapp.android.feature.session.SessionDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * This class is used for loading the List of Training sessions
 * */
public final class SessionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SessionAdapter.SessionClickListener {
    /**
     * Injected before use; onViewCreated dereferences it directly, so it must be set by then.
     */
    @Inject public FilterNavigator analyticsTracker;
    /**
     * Maps view id to View, created on first lookup and cleared in onDestroyView so views from a
     * destroyed hierarchy are never returned.
     */
    public HashMap findViewCache;
    /**
     * Null until setupRecyclerView runs; onSelectDate calls it without a null check, while
     * ViewStateObserver falls back to refreshList.
     */
    public SessionAdapter adapter;

    /**
     * Set when LOADING shows a dialog and reset to null after LOADED or ERROR dismisses it.
     */
    public ProgressDialogFragment loadingIndicator;
    public final int layoutId;
    /**
     * The list currently shown; the same reference is handed to the adapter, so replacing it must
     * be followed by updateSubjects or a new adapter.
     */
    public ArrayList<Subject> subjects;
    /**
     * Either the literal All, meaning no date filter, or a date in yyyy-MM-dd form, the pattern
     * onSelectDate formats from.
     */
    public String selectedDate;

    /**
     * Both view models are resolved on first getValue, because their initializers call
     * requireActivity, which throws before the fragment is attached.
     */
    public final Lazy sessionViewModel;
    public final Lazy mainViewModel;

    static {
        new Companion();
    }

    public SessionFragment() {
        layoutId = R.layout.fragment_session;
        subjects = new ArrayList<>();
        // allocated but not kept
        new ArrayList<>();
        // All is the no-filter value; onSelectDate compares against it case-sensitively to pick
        // the prompt text.
        selectedDate = "All";
        sessionViewModel = LazyKt.lazy(new SessionViewModelInitializer());
        mainViewModel = LazyKt.lazy(new MainViewModelInitializer());
    }

    @Override
    public void clearViewCache() {
        // A null map means nothing has been looked up yet, so there is nothing to clear.
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when present; otherwise searches the current root view and caches
     * the result. Returns null while the fragment has no view, so callers that cast and use the
     * result immediately need a live view.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Rebuilds the layout manager and a fresh adapter over the current subjects list.
     */
    public static final void refreshList(SessionFragment sessionFragment) {
        sessionFragment.setupRecyclerView();
    }

    /**
     * Only swaps the reference; the adapter keeps showing the old list until it is told otherwise.
     */
    public static final void setSubjects(SessionFragment sessionFragment, ArrayList subjects) {
        sessionFragment.subjects = subjects;
    }

    /**
     * Both initializers scope their view model to the host activity through
     * ViewModelProviders.of(requireActivity()), so fragments of the same activity get the same
     * instance.
     */
    public final SessionListViewModel getSessionViewModel() {
        Lazy lazy = this.sessionViewModel;
        return (SessionListViewModel) lazy.getValue();
    }

    final class SessionViewModelInitializer extends Lambda<SessionListViewModel> implements Function0<SessionListViewModel> {
        SessionViewModelInitializer() {
            super(0);
        }

        @Override
        public final SessionListViewModel invoke() {
            return ViewModelProviders.of(requireActivity(), getViewModelFactory())
                    .get(SessionListViewModel.class);
        }
    }

    final class MainViewModelInitializer extends Lambda<MainViewModel> implements Function0<MainViewModel> {
        MainViewModelInitializer() {
            super(0);
        }

        @Override
        public final MainViewModel invoke() {
            return ViewModelProviders.of(requireActivity(), getViewModelFactory())
                    .get(MainViewModel.class);
        }
    }

    @Override public int getLayoutId() {
        return layoutId;
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View onCreateView = layoutInflater.inflate(getLayoutId(), container, false);
        return onCreateView;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on attach and unregistering on detach means events can arrive after the view
        // is destroyed, which is why onSelectDate checks getView.
        EventBus.getDefault().register(this);
    }

    @Override public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps lookups after a view rebuild from returning views of
        // the old hierarchy.
        clearViewCache();
    }

    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL with no reversal; a new adapter is created
     * each call over the current subjects list, and the fragment itself is its click listener.
     */
    public final void setupRecyclerView() {
        ((RecyclerView) findCachedViewById(ViewIds.recycler_view)).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context requireContext = requireContext();
        adapter = new SessionAdapter(requireContext, subjects, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recycler_view);
        SessionAdapter sessionAdapter = adapter;
        recyclerView.setAdapter(sessionAdapter);
    }

    /**
     * Runs on the main thread because it changes views; it expects onViewCreated to have set up
     * the adapter, and leaves the views alone while none exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectDate(SelectedDateEvent event) {
        // Events of any other type are ignored.
        if (event.getEventType() == 8) {
            selectedDate = event.getSelectedDate();
            // Filters with the new date, so later reloads and the details screen use it too.
            subjects = getSessionViewModel().getSubjectsByDate(selectedDate);
            SessionAdapter sessionAdapter = adapter;
            // The adapter is updated before the view check, so this method needs setupRecyclerView
            // to have run first.
            sessionAdapter.updateSubjects(subjects);
            if (getView() == null) {
                return;
            }
            AppCompatTextView countView = (AppCompatTextView) findCachedViewById(ViewIds.text_count);
            // With three subjects this produces the text 3 Courses.
            countView.setText(TextBuilders.begin(countView, "text_count").append(String.valueOf(subjects.size())).append(" Courses").toString());
            // The exact value All restores the select-date prompt; any other value is shown
            // reformatted from yyyy-MM-dd to dd.MM.yyyy.
            if (StringsKt.equals(selectedDate, "All", false)) {
                TextView dateView = (AppCompatTextView) findCachedViewById(ViewIds.text_select_date);
                dateView.setText(getString(R.string.select_date));
            } else {
                TextView dateView = (AppCompatTextView) findCachedViewById(ViewIds.text_select_date);
                dateView.setText(AppUtils.INSTANCE.formatDate(selectedDate, "yyyy-MM-dd", "dd.MM.yyyy"));
            }
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) findCachedViewById(ViewIds.swipeRefreshLayout)).setOnRefreshListener(this);
        // Creating the adapter before the observers attach means the replayed load state finds an
        // adapter to update.
        setupRecyclerView();
        ((AppCompatTextView) findCachedViewById(ViewIds.text_select_date)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                showDatePicker(SessionFragment.this);
            }
        });
        FilterNavigator filterNavigator = this.analyticsTracker;
        FragmentActivity requireActivity = requireActivity();
        String simpleName = SessionFragment.class.getSimpleName();
        // Reports the screen by this class's simple name under the agent_academy_registration key.
        filterNavigator.openFromActivity(requireActivity, "agent_academy_registration", simpleName);

        SessionListViewModel sessionViewModel = getSessionViewModel();
        if (sessionViewModel != null) {
            Observer<LoadState> stateObserver = new ViewStateObserver(this);
            LiveData viewState = sessionViewModel.getViewState();
            if (viewState != null) {
                // Bound to the view lifecycle, so the observer stops with the view; LiveData also
                // replays the latest state to it, so the screen redraws on view recreation.
                viewState.observe(getViewLifecycleOwner(), stateObserver);
            }
        }
        Lazy lazy = this.mainViewModel;
        Observer<Unit> refreshObserver = new ScrollToTopObserver(this);
        ((MainViewModel) lazy.getValue()).getRefreshEvent().observe(getViewLifecycleOwner(), refreshObserver);
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context requireContext = requireContext();
        // Loads only when a connection is reported; otherwise a message dialog with ReloadAction
        // as its callback is shown and no load starts.
        if (networkChecker.isConnected(requireContext)) {
            SessionListViewModel sessionViewModel2 = getSessionViewModel();
            if (sessionViewModel2 != null) {
                sessionViewModel2.loadSessions();
            }
        } else {
            Context requireContext2 = requireContext();
            String string = getString(R.string.no_network);
            DialogExt.showMessageDialog(requireContext2, string, ReloadAction.INSTANCE);
        }
    }

    /**
     * Keeps a direct reference to the fragment instead of an inner-class link; it needs the view
     * to exist, since the cast result is used without a null check.
     */
    static final class ScrollToTopObserver implements Observer<Unit> {
        final SessionFragment fragment;

        ScrollToTopObserver(SessionFragment sessionFragment) {
            this.fragment = sessionFragment;
        }

        @Override
        public final void onChanged(Unit unit) {
            ((RecyclerView) this.fragment.findCachedViewById(ViewIds.recycler_view)).scrollToPosition(0);
        }
    }

    // Shows or hides the loading dialog and refreshes the list for each load state.
    static final class ViewStateObserver implements Observer<LoadState> {
        final SessionFragment fragment;

        ViewStateObserver(SessionFragment sessionFragment) {
            this.fragment = sessionFragment;
        }

        @Override
        public final void onChanged(LoadState loadState) {
            // A null state is treated as LOADING.
            LoadState loadState2 = loadState != null ? loadState : LoadState.LOADING;
            switch (loadState2) {
                case LOADED:
                    ProgressDialogFragment progressDialogFragment = this.fragment.loadingIndicator;
                    if (progressDialogFragment != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment);
                    }
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.findCachedViewById(ViewIds.swipeRefreshLayout);
                    swipeRefreshLayout.setRefreshing(false);
                    this.fragment.loadingIndicator = null;
                    SessionFragment sessionFragment = this.fragment;
                    SessionListViewModel sessionViewModel = sessionFragment.getSessionViewModel();
                    // Filters by the current selectedDate so a chosen date survives a reload; a
                    // missing view model yields an empty list instead of null.
                    ArrayList<Subject> subjectsByDate = sessionViewModel != null ? sessionViewModel.getSubjectsByDate(this.fragment.selectedDate) : null;
                    if (subjectsByDate == null) {
                        subjectsByDate = new ArrayList<>();
                    }
                    sessionFragment.subjects = subjectsByDate;
                    // If no adapter exists yet, refreshList builds one over the new list instead
                    // of updating.
                    if (SessionFragment.getAdapter(this.fragment) != null) {
                        SessionFragment.getAdapter(this.fragment).updateSubjects(this.fragment.subjects);
                    } else {
                        SessionFragment.refreshList(this.fragment);
                    }
                    // Empty list: show the no-courses text and hide the count; otherwise the reverse.
                    if (this.fragment.subjects.isEmpty()) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_no_courses);
                        appCompatTextView.setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                        appCompatTextView2.setVisibility(View.GONE);
                        return;
                    }
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_no_courses);
                    appCompatTextView3.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                    appCompatTextView4.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                    // For example, five subjects show 5 Courses.
                    appCompatTextView5.setText(TextBuilders.begin(appCompatTextView5, "text_count").append((CharSequence) String.valueOf(this.fragment.subjects.size())).append((CharSequence) " Courses").toString());
                    return;
                // On error the dialog and spinner are cleared as on success, but the list is
                // emptied, so the no-courses text is shown.
                case ERROR:
                    ProgressDialogFragment progressDialogFragment2 = this.fragment.loadingIndicator;
                    if (progressDialogFragment2 != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment2);
                    }
                    this.fragment.loadingIndicator = null;
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.fragment.findCachedViewById(ViewIds.swipeRefreshLayout);
                    swipeRefreshLayout2.setRefreshing(false);
                    // A fresh empty list replaces the reference, leaving the previously shown list
                    // untouched.
                    this.fragment.subjects = new ArrayList<>();
                    if (SessionFragment.getAdapter(this.fragment) != null) {
                        SessionFragment.getAdapter(this.fragment).updateSubjects(this.fragment.subjects);
                    } else {
                        SessionFragment.refreshList(this.fragment);
                    }
                    if (this.fragment.subjects.isEmpty()) {
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_no_courses);
                        appCompatTextView6.setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                        appCompatTextView7.setVisibility(View.GONE);
                        return;
                    }
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_no_courses);
                    appCompatTextView8.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                    appCompatTextView9.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) this.fragment.findCachedViewById(ViewIds.text_count);
                    appCompatTextView10.setText(TextBuilders.begin(appCompatTextView10, "text_count").append((CharSequence) String.valueOf(this.fragment.subjects.size())).append((CharSequence) " Courses").toString());
                    return;
                // When the swipe spinner is already showing, no dialog is added, so a
                // pull-to-refresh shows one indicator instead of two.
                case LOADING:
                    SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) this.fragment.findCachedViewById(ViewIds.swipeRefreshLayout);
                    if (!swipeRefreshLayout3.isRefreshing()) {
                        SessionFragment sessionFragment1 = this.fragment;
                        String string = sessionFragment1.getString(R.string.loading);
                        // A new dialog is created each time and kept in loadingIndicator so LOADED
                        // or ERROR can dismiss it.
                        sessionFragment1.loadingIndicator = new ProgressDialogFragment(string);
                        SessionFragment sessionFragment2 = this.fragment;
                        ProgressDialogFragment progressDialogFragment3 = sessionFragment2.loadingIndicator;
                        if (progressDialogFragment3 != null) {
                            FragmentManager fragmentManager = sessionFragment2.getFragmentManager();
                            // getFragmentManager can return null while the fragment is not
                            // attached, in which case no dialog is shown.
                            if (fragmentManager != null) {
                                AppUtils.INSTANCE.showProgressDialog(fragmentManager, progressDialogFragment3);
                            }
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns null until setupRecyclerView has run.
     */
    public static final SessionAdapter getAdapter(SessionFragment sessionFragment) {
        SessionAdapter sessionAdapter = sessionFragment.adapter;
        return sessionAdapter;
    }

    public static final void showDatePicker(SessionFragment sessionFragment) {
        // The sheet opens only when the view model has at least one training date, and it receives
        // the current selectedDate.
        if (sessionFragment.getSessionViewModel().getTrainingDates().size() > 0) {
            DialogFragment dateSheet = new DateSelectionSheet(sessionFragment.getSessionViewModel().getTrainingDates(), sessionFragment.selectedDate);
            FragmentActivity requireActivity = sessionFragment.requireActivity();
            FragmentTransaction transaction = requireActivity.getSupportFragmentManager().beginTransaction();
            // The transaction comes from the activity's fragment manager and is tagged
            // date_bottomsheet.
            dateSheet.show(transaction, "date_bottomsheet");
        }
    }

    /**
     * Called by the swipe gesture; since the spinner is already refreshing, the resulting LOADING
     * state shows no extra dialog.
     */
    @Override
    public void onRefresh() {
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context requireContext = requireContext();
        if (networkChecker.isConnected(requireContext)) {
            SessionListViewModel sessionViewModel = getSessionViewModel();
            if (sessionViewModel != null) {
                sessionViewModel.loadSessions();
                return;
            }
            return;
        }
        Context requireContext2 = requireContext();
        String string = getString(R.string.no_network);
        // Offline, the message dialog gets RetryAction as its callback and no load starts.
        DialogExt.showMessageDialog(requireContext2, string, RetryAction.INSTANCE);
    }

    @Override
    public void onSubjectSelected(String str) {
        Intent intent = new Intent(requireContext(), SessionDetailsActivity.class);
        // The subject is looked up twice by id; if it is not found, the name and duration extras
        // are null.
        Subject subjectById = getSessionViewModel().getSubjectById(str);
        intent.putExtra("EXTRA_SUBJECT_NAME", subjectById != null ? subjectById.getSubjectName() : null);
        Subject subjectById2 = getSessionViewModel().getSubjectById(str);
        intent.putExtra("EXTRA_DURATION", subjectById2 != null ? subjectById2.getSubjectDuration() : null);
        intent.putExtra("EXTRA_CALENDAR_URL", getSessionViewModel().getCalendarUrl());
        intent.putExtra("EXTRA_PROSPECTUS_URL", getSessionViewModel().getProspectusUrl());
        // The trainings passed on are for this subject and the current selectedDate, so the
        // details screen matches the active filter.
        intent.putParcelableArrayListExtra("EXTRA_TRAINING_LIST", getSessionViewModel().getTrainings(str, this.selectedDate));
        requireActivity().startActivity(intent);
    }

    public static final class Companion {}
}
