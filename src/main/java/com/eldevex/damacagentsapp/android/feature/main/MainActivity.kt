/*
 * Runs the app's main tabbed screen: a bottom NavigationLayout, a SearchView, a lead filter popup
 * and several view models built from viewModelFactory. Startup is a chain: mainViewModel.login()
 * emits LOADING/LOADED/ERROR, which shows a progress dialog and, when a network is available,
 * calls promotionsViewModel.loadPromotions(). The promotions state then ends in bindObservers(),
 * and the no-network and error paths call it directly. bindObservers picks the first tab from the
 * intent flags or the SELECTED_TAB index, then wires search and the tab and error observers, so
 * search works only after loading ends. Search text is routed by searchEnabled and
 * navigationSelection to the booking, lead or unit-name filters, while filterPeriod and leadStatus
 * feed the leads list.
 */
package com.eldevex.damacagentsapp.android.feature.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.util.getScreenWidth
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.MutableLiveData

import com.eldevex.damacagentsapp.android.R
import app.ViewIds
import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout
import com.eldevex.damacagentsapp.android.data.eventbus.LoadMapFragment
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.eldevex.damacagentsapp.android.data.veltavo.events.ListVeltaVo
import com.eldevex.damacagentsapp.android.feature.about.AboutActivity
import com.eldevex.damacagentsapp.android.feature.filter.UnitFilterActivity
import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity
import app.leads.LeadsViewModel
import app.veltavo.cache.VeltaVoCache
import app.booking2.BookingListFragment
import app.booking2.BookingListViewModel
import app.promotion.viewmodel.PromotionViewModel
import app.veltavo.VeltaVoListFragment
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.ProgressDialogFragment
import app.analytics.events.FilterNavigator
import app.core.di.ActivityValidator
import app.auth.session.MainActivityErrorObserver
import app.auth.session.NavigationObserver
import app.auth.session.TabNavigationObserver
import app.auth.session.UnitSearchResultFragment
import app.auth.session.UnitFilterViewModel
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding3.appcompat.queryTextChanges

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.ThreadMode

/**
 * Also the PopupMenu item listener, and a subscriber for the ListVeltaVo and LoadMapFragment
 * events handled at the bottom.
 */
class MainActivity : SessionEventActivity(), PopupMenu.OnMenuItemClickListener {

    /**
     * Collects the Rx subscriptions so they can be disposed in onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Set only by the bottom panel row listeners in onCreate and read by the search routing. It
     * stays null until one of those rows is tapped, so search treats that state as a non-LEADS
     * tab.
     */
    @JvmField val navigationSelection = MutableLiveData<NavigationLayout.Tab>()
    @Inject
    lateinit var updateController: ActivityValidator

    @Inject
    lateinit var analyticsTracker: FilterNavigator
    /**
     * Read from EXTRA_SHOW_OFFER in onCreate. bindObservers opens the OFFERS tab only when this is
     * true and the promotions seen state is stale or has changed.
     */
    private var showOffers = false

    /**
     * Null while no dialog is shown. dismissLoading sets it back to null, and the promotions
     * LOADING branch uses that to decide whether to show a new dialog.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    var showLeads = false
    /**
     * Assigned only in showLeadFilterMenu. Reading it earlier, for example through
     * getLeadFilterPopupWindow, throws UninitializedPropertyAccessException.
     */
    private lateinit var leadFilterPopupWindow: PopupWindow
    /**
     * The rows of the lead filter popup. Each call to showLeadFilterMenu reassigns them to its
     * newly inflated popup, so they always point at the latest popup.
     */
    @JvmField var sixMonthsText: AppCompatTextView? = null
    @JvmField var  threeMonthsText: AppCompatTextView? = null
    @JvmField var  oneYearText: AppCompatTextView? = null
    @JvmField var  activeStatusText: AppCompatTextView? = null
    @JvmField var  newStatusText: AppCompatTextView? = null
    @JvmField var  closedStatusText: AppCompatTextView? = null

    /**
     * These view models are resolved lazily on first access and scoped to this activity. The first
     * access is in onCreate, after super.onCreate.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
    }
    private val filterViewModel: UnitFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UnitFilterViewModel::class.java)
    }
    private val pastBookingListViewModel: BookingListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BookingListViewModel::class.java)
    }
    private val leadsListViewModel: LeadsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LeadsViewModel::class.java)
    }
    private val promotionsViewModel: PromotionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PromotionViewModel::class.java)
    }

    /**
     * With these defaults, applyLeadFilters sends ["6", "Active"] until the user picks other rows
     * in the popup.
     */
    @JvmField var filterPeriod = FilterPeriod.SIX_MONTHS
    @JvmField var leadStatus = LeadStatus.ACTIVE
    /**
     * NONE becomes an empty string in applyLeadFilters and leaves every row in that group unticked
     * in the popup.
     */
    enum class FilterPeriod{ SIX_MONTHS, THREE_MONTHS, ONE_YEAR, NONE }
    enum class LeadStatus{ NEW, ACTIVE, CLOSED, NONE}


    /**
     * Evaluated once at construction. setupSearch and its open and close listeners read it to send
     * search text to the booking list.
     */
    @JvmField var searchEnabled: Boolean = hasFragment(BookingListFragment())


    /**
     * The unit search result fragment that setupSearch adds under its class-name tag. It is null
     * when that screen is not present.
     */
    private val bookingFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag(UnitSearchResultFragment::class.java.name)

    /**
     * Builds a new dialog each time and overwrites loadingDialog, so only the latest dialog can be
     * dismissed through dismissLoading.
     */
    private fun showLoadingDialog() {
        val loadingString = getString(R.string.loading)
        loadingDialog = ProgressDialogFragment(loadingString)
        loadingDialog?.let { AppUtils.showProgressDialog(supportFragmentManager, it) }
    }


    /**
     * Always builds a two-element list, with the period at index 0 and the status at index 1. For
     * example, THREE_MONTHS with CLOSED gives ["3", "Closed Won"], and NONE puts "" in its slot.
     */
    fun applyLeadFilters(){
        val filterList: ArrayList<String> = arrayListOf()
        when(filterPeriod) {
            FilterPeriod.SIX_MONTHS -> {
                filterList.add("6")
            }
            FilterPeriod.THREE_MONTHS -> {
                filterList.add("3")
            }
            FilterPeriod.ONE_YEAR -> {
                filterList.add("12")
            }
            else -> {
                filterList.add("")
            }
        }

        when(leadStatus) {
            LeadStatus.ACTIVE -> {
                filterList.add("Active")
            }
            LeadStatus.CLOSED -> {
                filterList.add("Closed Won")
            }
            LeadStatus.NEW -> {
                filterList.add("New")
            }
            else -> {
                filterList.add("")
            }
        }
        leadsListViewModel.setAgentNames(filterList)
    }
    /**
     * Selects the tab that navigationTarget derives from mainViewModel.loadingState and notifies
     * its listeners. It does nothing when the layout is not found.
     */
    private fun syncNavigationSelection() {
        findViewById<NavigationLayout>(ViewIds.navigationLayout)
            ?.selectAndNotify(navigationTarget)
    }

    /**
     * Called from bindObservers and onNewIntent. Each call adds another text subscription to
     * disposables, while the listeners set here replace those set by earlier calls.
     */
    private fun setupSearch() {
        // skipInitialValue drops the text emitted on subscribe. debounce passes text only after it
        // has been still for 500 ms, so quickly typing "abc" yields one "abc". observeOn moves
        // delivery back to the main thread, which the view and fragment work below needs.
        val query = findViewById<SearchView>(ViewIds.searchView).queryTextChanges()
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // On an error the stream only logs and, as Rx streams do, terminates. Later text is not
        // routed until setupSearch subscribes again.
        disposables.add(query.subscribeBy(onError = { err ->
            timber.log.Timber.d("Query text change error: $err")
        }, onNext = onNext@{ value ->
            if (searchEnabled) {
                if (value.isNotEmpty()) {
                    pastBookingListViewModel.filterBookings(value.toString())
                    return@onNext
                }
            }
            // A cleared query closes the unit search result screen: the tabs are shown again and
            // the back-stack entry added when that screen opened is popped.
            if(value.isEmpty()){
                if (bookingFragment != null) {
                    val tabLayout = findViewById<TabLayout>(ViewIds.tabLayout)
                    tabLayout.visibility = View.VISIBLE



                    supportFragmentManager.popBackStack()
                }
            }
            else if((navigationSelection.value != NavigationLayout.Tab.LEADS)){
                analyticsTracker.showFavorite(value.toString())
                if (bookingFragment == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.containerFrameLayout, UnitSearchResultFragment(), UnitSearchResultFragment::class.java.name)
                        .addToBackStack(null as String?)
                        .commit()

                }
                filterViewModel.searchByName(value.toString())
            }
            else if ((navigationSelection.value == NavigationLayout.Tab.LEADS)) {
                if (value.isNotEmpty()) {
                    leadsListViewModel.filterLeads(value.toString())
                }
            }

        }))



        // Closing the search shows the title again and undoes the mode set when the search opened:
        // bookings stop refreshing, the lead filter is switched off, or the unit search is reset
        // with an empty name. Returning false keeps SearchView's own close handling.
        findViewById<SearchView>(ViewIds.searchView).setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                val title = findViewById<TextView>(ViewIds.viewTitleTextView)
                title.visibility = View.VISIBLE
                if (searchEnabled) {
                    pastBookingListViewModel.setRefreshing(false)
                } else if(navigationSelection.value == NavigationLayout.Tab.LEADS){
                    leadsListViewModel.applyFilter(false)
                } else {
                   filterViewModel.searchByName("")
                }

                return false
            }
        })

        // Opening the search hides the title and puts the bookings or leads screen into search
        // mode. This mirrors onClose above.
        findViewById<SearchView>(ViewIds.searchView).setOnSearchClickListener { v ->
            val title = findViewById<TextView>(ViewIds.viewTitleTextView)
            title.visibility = View.GONE
            if (searchEnabled){
                pastBookingListViewModel.setRefreshing(true)
            } else if (navigationSelection.value == NavigationLayout.Tab.LEADS) {
                leadsListViewModel.applyFilter(true)
            }


        }


        findViewById<ImageButton>(ViewIds.image_button_kebab).setOnClickListener { v ->
            startActivity(Intent(this, AboutActivity::class.java))
        }


        findViewById<ImageView>(ViewIds.addLeadIcon).setOnClickListener {
            analyticsTracker.trackAddLeadClicked()
            startActivity(Intent(this, CreateLeadActivity::class.java))
        }

        findViewById<ImageButton>(ViewIds.image_button_leads_filter).setOnClickListener {
            showLeadFilterMenu(it)
        }

        // Request code 11 must match the check in onActivityResult. The current selection is
        // passed so the filter screen opens with it.
        findViewById<ImageView>(ViewIds.filterIcon).setOnClickListener { v ->
            startActivityForResult(
                UnitFilterActivity.newIntent(this,
                filterViewModel.filterSelection), 11)
        }

        findViewById<ImageView>(ViewIds.image_back_arrow).setOnClickListener { v ->
            onBackPressed()
        }
    }


    /**
     * Collapses an expanded search first, then inflates a fresh popup on every call. The popup is
     * half the screen width, for example 540 px on a 1080 px screen, and its height wraps its
     * content.
     */
    @Suppress("DEPRECATION")
    private fun showLeadFilterMenu(view: View) {
        val mr = findViewById<SearchView>(ViewIds.searchView)



        if (!mr.isIconified) {
            findViewById<SearchView>(ViewIds.searchView).onActionViewCollapsed()

            val sv = findViewById<SearchView>(ViewIds.searchView)
            sv.setIconified(true)
        }



        val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With a null root, the layout's own root layout params are not applied, so the
        // PopupWindow size below decides the popup's size.
        val popupView: View = inflater.inflate(R.layout.layout_lead_filter_menu, null)

        leadFilterPopupWindow = PopupWindow(
            popupView,
            (getScreenWidth(this)/2),
            WindowManager.LayoutParams.WRAP_CONTENT)

        // These casts throw if the layout lacks one of these ids or the view is not an
        // AppCompatTextView.
        sixMonthsText = popupView.findViewById<View>(R.id.text_six_month) as AppCompatTextView

        threeMonthsText = popupView.findViewById<View>(R.id.text_three_month) as AppCompatTextView

        oneYearText = popupView.findViewById<View>(R.id.text_one_year) as AppCompatTextView

        newStatusText = popupView.findViewById<View>(R.id.text_new_status) as AppCompatTextView

        activeStatusText = popupView.findViewById<View>(R.id.text_active_status) as AppCompatTextView

        closedStatusText = popupView.findViewById<View>(R.id.text_closed_status) as AppCompatTextView

        // Clears every tick, then ticks only the rows matching filterPeriod and leadStatus, so a
        // new popup shows the current filters.
        sixMonthsText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        threeMonthsText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        oneYearText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        newStatusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        activeStatusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        closedStatusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)


        when (filterPeriod) {
            FilterPeriod.SIX_MONTHS -> {
                setFilterChecked(sixMonthsText, true)
            }
            FilterPeriod.THREE_MONTHS -> {
                setFilterChecked(threeMonthsText, true)
            }
            FilterPeriod.ONE_YEAR ->  {
                setFilterChecked(oneYearText, true)
            }
            else -> {

            }
        }

        when (leadStatus) {
            LeadStatus.ACTIVE -> {
                setFilterChecked(activeStatusText, true)

            }
            LeadStatus.NEW -> {
                setFilterChecked(newStatusText, true)
            }
            LeadStatus.CLOSED ->  {
                setFilterChecked(closedStatusText, true)
            }
            else -> {

            }
        }


        // Each period row stores its period, resends both filters, then ticks itself and unticks
        // its two siblings, so each group has at most one tick.
        sixMonthsText?.setOnClickListener(View.OnClickListener {
                filterPeriod = FilterPeriod.SIX_MONTHS
            applyLeadFilters()
            setFilterChecked(sixMonthsText, true)
            setFilterChecked(threeMonthsText, false)
            setFilterChecked(oneYearText, false)

        })

        threeMonthsText?.setOnClickListener(View.OnClickListener {
            filterPeriod = FilterPeriod.THREE_MONTHS
            applyLeadFilters()
            setFilterChecked(threeMonthsText, true)
            setFilterChecked(sixMonthsText, false)
            setFilterChecked(oneYearText, false)})

        oneYearText?.setOnClickListener(View.OnClickListener {
            filterPeriod = FilterPeriod.ONE_YEAR
            applyLeadFilters()
            setFilterChecked(oneYearText, true)
            setFilterChecked(sixMonthsText, false)
            setFilterChecked(threeMonthsText, false)

        })

        // The status rows follow the same pattern as the period rows, using leadStatus.
        newStatusText?.setOnClickListener(View.OnClickListener {
            leadStatus = LeadStatus.NEW
            applyLeadFilters()
            setFilterChecked(newStatusText, true)
            setFilterChecked(activeStatusText, false)
            setFilterChecked(closedStatusText, false)

        })

        activeStatusText?.setOnClickListener(View.OnClickListener {
            leadStatus = LeadStatus.ACTIVE
            applyLeadFilters()
            setFilterChecked(activeStatusText, true)
            setFilterChecked(newStatusText, false)
            setFilterChecked(closedStatusText, false)

        })

        closedStatusText?.setOnClickListener(View.OnClickListener {
            leadStatus = LeadStatus.CLOSED
            applyLeadFilters()
            setFilterChecked(closedStatusText, true)
            setFilterChecked(activeStatusText, false)
            setFilterChecked(newStatusText, false)
        })

        // The background drawable and the outside-touchable flag let a tap outside the popup
        // dismiss it. The popup drops down anchored to the filter button.
        leadFilterPopupWindow.setBackgroundDrawable(BitmapDrawable())
        leadFilterPopupWindow.setOutsideTouchable(true)
        leadFilterPopupWindow.showAsDropDown(view)
    }

    /**
     * Shows or removes the tick drawable at the right of the row. A null row is ignored, and the
     * drawable is loaded again on every call.
     */
    @Suppress("DEPRECATION")
    fun setFilterChecked(textView: AppCompatTextView?, checked: Boolean) {
        val drawable : Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_tick_filter)
        if (checked) {
            textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

    }

    /**
     * Looks the fragment up by its class name as a tag, so it only finds fragments added with that
     * tag, as setupSearch does. The instance passed in is used only for its class.
     */
    fun hasFragment(fragment: Fragment): Boolean =
        supportFragmentManager.findFragmentByTag(fragment::class.java.name) != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Extras are read only when present. SELECTED_TAB defaults to 1, which navigationTarget
        // maps to UNITS.
        if (intent.extras != null) {
            showOffers = intent.getBooleanExtra("EXTRA_SHOW_OFFER", false)
            showLeads = intent.getBooleanExtra("EXTRA_SHOW_LEADS", false)
            mainViewModel.loadingState = intent.getIntExtra("SELECTED_TAB", 1)
        }

        // A touch on the content container hides the "more" panel. Returning false leaves the
        // touch unconsumed.
        findViewById<FrameLayout>(ViewIds.containerFrameLayout).setOnTouchListener { _, _ ->
            val moreLayout = findViewById<LinearLayout>(ViewIds.layout_more)
            if (moreLayout.visibility == View.VISIBLE) {
                moreLayout.visibility = View.GONE
            }
            false
        }
        // Runs before the mainViewModel observer below can trigger loadPromotions.
        promotionsViewModel.resetSeenIfStale()
        val auxiliaryPopupWindow = findViewById<LinearLayout>(ViewIds.layout_more)
        auxiliaryPopupWindow.visibility = View.GONE
        // Paired with updateController.init() in onDestroy.
        updateController.validateActivity(this)

        // Second stage of startup. LOADING shows a dialog only when none exists or the current one
        // is hidden. LOADED and ERROR both dismiss it and call bindObservers, so a failed
        // promotions load still sets up the screen.
        promotionsViewModel.getViewState().observe(this, { viewState ->
            when (viewState) {
                LoadState.LOADING -> {
                    if (loadingDialog == null || loadingDialog?.isHidden == true) {
                        showLoadingDialog()
                    }
                }
                LoadState.LOADED -> {
                    dismissLoading()
                    bindObservers()
                }
                LoadState.ERROR -> {
                    dismissLoading()
                    bindObservers()
                }
                else -> {}
            }
        })

        // First stage of startup. When online, LOADED hands off to the promotions load and keeps
        // the dialog open. When offline, or on ERROR, it dismisses the dialog and binds right
        // away.
        mainViewModel.viewState.observe(this, { viewState ->
            when (viewState) {
                LoadState.LOADING -> {
                    showLoadingDialog()
                }
                LoadState.LOADED -> {
                    if (NetworkChecker.isNetworkAvailable(this@MainActivity)) {
                        promotionsViewModel.loadPromotions()
                    } else {
                        dismissLoading()
                        bindObservers()
                    }
                }
                LoadState.ERROR -> {
                    dismissLoading()
                    bindObservers()
                }
                else -> {}
            }
        })

        // Both state observers are registered above before login starts the chain.
        mainViewModel.login()
        mainViewModel.subscribeToAllTopic(this)

        // initialize selection state and event dispatching
        mainViewModel.loadingState
        // Preselects the tab from SELECTED_TAB before loading ends. bindObservers may then select
        // a different tab.
        syncNavigationSelection()
        val navigationLayout = findViewById<NavigationLayout>(ViewIds.navigationLayout)
        val fab = findViewById<ImageButton>(ViewIds.fab_main)
        navigationLayout.setUpFab(fab)

        // Each row of the bottom panel selects its tab and records it in navigationSelection,
        // which the search routing reads.
        findViewById<LinearLayout>(ViewIds.layout_leads).setOnClickListener {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.LEADS)
            this.navigationSelection.setValue(NavigationLayout.Tab.LEADS)
        }

        findViewById<LinearLayout>(ViewIds.layout_profile).setOnClickListener {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.PROFILE)
            this.navigationSelection.setValue(NavigationLayout.Tab.PROFILE) }

        findViewById<LinearLayout>(ViewIds.layout_projects).setOnClickListener {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.PROJECTS)
            this.navigationSelection.setValue(NavigationLayout.Tab.PROJECTS) }

        findViewById<LinearLayout>(ViewIds.layout_sessions).setOnClickListener {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.SESSIONS)
            this.navigationSelection.setValue(NavigationLayout.Tab.SESSIONS)
        }

        findViewById<LinearLayout>(ViewIds.layout_bookins).setOnClickListener {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.BOOKINGS)
            this.navigationSelection.setValue(NavigationLayout.Tab.BOOKINGS)
        }

    }

    /**
     * Resetting to null lets the next LOADING state create a new dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.let { progressDialog ->
            AppUtils.dismissProgressDialog(
                progressDialog
            )
        }
        loadingDialog = null
    }

    // Maps the selected tab index held by the view model to a navigation tab
    val navigationTarget: NavigationLayout.Tab
        get() = when (mainViewModel.loadingState) {
            // For example, SELECTED_TAB 4 gives BOOKINGS, while the default 1, and any value
            // outside 0 and 2 to 7, give UNITS.
            0 -> NavigationLayout.Tab.UNITS
            2 -> NavigationLayout.Tab.OFFERS
            3 -> NavigationLayout.Tab.PROFILE
            4 -> NavigationLayout.Tab.BOOKINGS
            5 -> NavigationLayout.Tab.SESSIONS
            6 -> NavigationLayout.Tab.VT
            7 -> NavigationLayout.Tab.FAB
            else -> NavigationLayout.Tab.UNITS
        }

    /**
     * Runs on every LOADED or ERROR emission. Tab priority is offers first, then leads, then the
     * SELECTED_TAB index, and search and the tab, error and event observers are attached
     * afterwards.
     */
    private fun bindObservers() {
        // The offers branch also sets the token-loaded flag on mainViewModel before switching
        // tabs.
        if (showOffers && (promotionsViewModel.isSeenStale() || promotionsViewModel.hasSeenChanged())) {
            mainViewModel.setTokenLoaded(true)
            (findViewById<NavigationLayout>(ViewIds.navigationLayout))?.selectAndNotify(NavigationLayout.Tab.OFFERS)
        } else if (showLeads) {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.LEADS)
        }
        else {
            val state = findViewById<NavigationLayout>(ViewIds.navigationLayout)
            if (state != null) {
                state
                    .selectAndNotify(navigationTarget)
            }
        }

        setupSearch()
        mainViewModel.tokenData.observe(this, MainActivityErrorObserver(this))
        findViewById<NavigationLayout>(ViewIds.navigationLayout).selection.observe(this, TabNavigationObserver<NavigationLayout.Tab>(this))
        mainViewModel.callEvent.observe(this, NavigationObserver(this))
    }

    /**
     * Applies the result only when both the filter extra and the sorting extra are present. It
     * then switches to UNITS with select, not selectAndNotify.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            val filterHolder = data.getParcelableExtra<UnitFilterViewModel.FilterHolder>("filter_extra")
            if (filterHolder != null) {
                val sortByOption = data.getParcelableExtra<SortingOption>("sorting_extra")
                if (sortByOption != null) {
                    filterViewModel.applyFilters(filterHolder, sortByOption)

                    (findViewById<NavigationLayout>(ViewIds.navigationLayout)).select(NavigationLayout.Tab.UNITS)
                }
            }
        }
    }

    /**
     * When the search is expanded, back clears the query and collapses it, and consumes the press.
     */
    override fun onBackPressed() {
        val searchView = findViewById<SearchView>(ViewIds.searchView)
        if (!searchView.isIconified) {
            findViewById<SearchView>(ViewIds.searchView).setQuery("", false)
            val sv = findViewById<SearchView>(ViewIds.searchView)
            sv.setIconified(true)
            return
        }
        // "tag" is the tag onLoadVeltaVoListing gives the listing fragment, so back from a
        // listing returns to the VT tab instead of leaving.
        val fragment = supportFragmentManager.findFragmentByTag("tag")
        // A listing screen goes back to the VT tab. Otherwise the default back handling runs.
        if (fragment != null) {
            findViewById<NavigationLayout>(ViewIds.navigationLayout)?.selectAndNotify(NavigationLayout.Tab.VT)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Refreshes the bottom bar on every resume.
     */
    override fun onResume() {
        super.onResume()
        findViewById<NavigationLayout>(ViewIds.navigationLayout)?.updateBottomBar()
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable.
     * updateController.init() pairs with validateActivity in onCreate.
     */
    override fun onDestroy() {
        updateController.init()
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it changes views. The title uses the cached country name for
     * event.countryCode. The listing replaces the container content without a back-stack entry,
     * and its "tag" lets onBackPressed return to the VT tab.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadVeltaVoListing(event: ListVeltaVo) {
        val title = findViewById<TextView>(ViewIds.viewTitleTextView)
        title.text = String.format(getString(R.string.virtual_tour_listing_title), VeltaVoCache.countryPropertyList.countries[event.countryCode]?.countryName)
        val backIcon = findViewById<ImageView>(ViewIds.image_back_arrow)
        backIcon.visibility = View.VISIBLE
        val fragment = VeltaVoListFragment.newInstance(event.countryCode)
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFrameLayout, fragment, "tag")
            .commit()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadVeltaVoMap(event: LoadMapFragment){
        // Only eventType 7 switches to the VT tab. Other event types are ignored.
        if(event.eventType == 7){
            findViewById<NavigationLayout>(ViewIds.navigationLayout).select(NavigationLayout.Tab.VT)
        }

    }

    /**
     * When the activity receives a new intent, it re-reads SELECTED_TAB (default 1, which gives
     * UNITS), reselects the tab, runs setupSearch again, and refreshes the booking list if it is
     * the fragment in the container.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            mainViewModel.loadingState = getIntExtra("SELECTED_TAB", 1)
            mainViewModel.loadingState

            syncNavigationSelection()
            setupSearch()

            // postValue hands the value to the main thread later, after this method returns.
            findViewById<NavigationLayout>(ViewIds.navigationLayout).currentSelection.postValue(navigationTarget)
            if(supportFragmentManager.findFragmentById(R.id.containerFrameLayout) is BookingListFragment) {
                val  fragment = supportFragmentManager.findFragmentById(R.id.containerFrameLayout) as BookingListFragment
                fragment.refresh()
            }


        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        TODO("not implemented")
    }

    /**
     * View lookup for the tab observers and listeners (what the Kotlin Android Extensions generated
     * as _$_findCachedViewById).
     */
    fun getCachedView(id: Int): View? = findViewById(id)

    companion object {
        /** The lead filter popup of the activity, for its click listeners. */
        @JvmStatic
        fun getLeadFilterPopupWindow(activity: MainActivity): PopupWindow = activity.leadFilterPopupWindow
    }
}
