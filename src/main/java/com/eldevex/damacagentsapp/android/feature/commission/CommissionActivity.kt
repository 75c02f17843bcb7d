/*
 * Shows a commission list that the user can filter, search and refresh, on tabs in a ViewPager,
 * with a popup menu to pick the filter. The activity's fields sortOrder, filterValue, pageNumber,
 * pageSize and searchQuery are turned into string arguments for CommissionViewModel on every
 * reload. Two LiveData streams drive the UI: viewState shows and hides a modal progress dialog,
 * and listViewState shows and hides an inline progress bar. When a load ends, either stream posts
 * CommissionAPIResponseEvent over EventBus. The lateinit fields are set in onCreate, so the filter
 * lists, adapter and popup cannot be used before it runs.
 */
package com.eldevex.damacagentsapp.android.feature.commission

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import app.util.getScreenWidth
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.eldevex.damacagentsapp.android.R
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.ProgressDialogFragment
import app.analytics.events.FilterNavigator
import com.eldevex.damacagentsapp.android.data.eventbus.CommissionAPIResponseEvent
import app.commission.adapter.CommissionPagerAdapter
import app.commission.adapter.MenuAdapter
import app.commission.viewmodel.CommissionViewModel
import app.feature.commission.tab.CommissionFilterPageListener

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.queryTextChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CommissionActivity : SessionEventActivity(), MenuAdapter.MenuItemListener {
    @Inject
    lateinit var analyticsTracker: FilterNavigator

    /**
     * The popup is rebuilt on every showFilterMenu call; it is public because ClickListener shows
     * it and onItemSelected dismisses it.
     */
    lateinit var popupWindow: PopupWindow
    private lateinit var commissionMenuListAdapter: MenuAdapter
    /**
     * Labels and values are parallel lists: onItemSelected reads both at the same index, so they
     * must have the same length and order.
     */
    private lateinit var filterLabels: ArrayList<String>
    private lateinit var filterValues: ArrayList<String>
    private lateinit var viewPagerAdapter: CommissionPagerAdapter
    private var loadingDialog: ProgressDialogFragment? = null
    var totalPages = 0
    /**
     * Index of the highlighted menu entry; -1 means the user deselected the current filter.
     */
    var selectedFilterPosition = 1
    private val disposables = CompositeDisposable()
    /**
     * Reset to 1 on pull-to-refresh and on every accepted search query.
     */
    var pageNumber = 1
    var pageSize = 10
    var sortOrder = "DEFAULT"
    var filterValue = "LAST_6_MONTHS"
    var filterLabel = "Last 6 Months"
    var searchQuery = ""
    /**
     * The view model is resolved on first use, which happens in onCreate after super.onCreate.
     */
    val viewModel  by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommissionViewModel::class.java)
    }
    /**
     * Back first collapses an expanded SearchView and clears its text without submitting it; only
     * the next back leaves the screen.
     */
    override fun onBackPressed() {
         if(!findViewById<SearchView>(R.id.searchView).isIconified){
            findViewById<SearchView>(R.id.searchView).setQuery("",false)
             findViewById<SearchView>(R.id.searchView).isIconified = true
            return
        }
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commission)
        // The string arrays are copied into mutable ArrayLists so that setFilterLabels and
        // setFilterValues can replace them later.
        filterLabels = ArrayList(resources.getStringArray(R.array.commission_filter_label).toList())
        filterValues = ArrayList(resources.getStringArray(R.array.commission_filter_values).toList())
        analyticsTracker.trackCommissionScreen()

        // With this behavior, only the visible page's fragment reaches the resumed state.
        viewPagerAdapter = CommissionPagerAdapter(this, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        findViewById<ViewPager>(R.id.vp_commission).adapter = viewPagerAdapter
        findViewById<TabLayout>(R.id.tl_commission).setupWithViewPager(findViewById<ViewPager>(R.id.vp_commission))
       findViewById<ViewPager>(R.id.vp_commission)?.addOnPageChangeListener(CommissionFilterPageListener(this))

        // set custom tab indicator view
        for (i in 0 until findViewById<TabLayout>(R.id.tl_commission).tabCount) {
            // setupWithViewPager has already created one tab per page; each tab's default look is
            // swapped for the adapter's view.
            var tab = findViewById<TabLayout>(R.id.tl_commission).getTabAt(i)
            tab?.setCustomView(viewPagerAdapter.createTabView(i))
        }

        // Builds the popup once here, so popupWindow is initialized before any later use.
        showFilterMenu(selectedFilterPosition)

        findViewById<ImageView>(R.id.image_back_arrow).setOnClickListener(ClickListener(0, this))
        // Pull-to-refresh restarts at page 1; the spinner is hidden at once because the observers
        // show loading progress.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            pageNumber = 1
            loadCommissions()
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }

        findViewById<ImageView>(R.id.filterIcon).setOnClickListener(ClickListener(1, this))

        // The first argument picks how StateObserver reacts: 0 for the dialog stream, 1 for the
        // inline list stream.
        viewModel.viewState.observe(this, StateObserver(0, this))
        viewModel.listViewState.observe(this, StateObserver(1, this))

        // The first load uses the defaults: "DEFAULT", "LAST_6_MONTHS", "1", "10" and an empty
        // query.
        viewModel.loadCommissionList(sortOrder, filterValue, pageNumber.toString(), pageSize.toString(), searchQuery)


        val debounceTime = 500L // Adjust the debounce time as needed

// Create an observable from the SearchView's query text changes
        val subscription: Disposable = findViewById<SearchView>(R.id.searchView).queryTextChanges()
                .skipInitialValue()
                .debounce(debounceTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { query ->
                            if (query.toString().trim().length >= 3) {
                                // Runs only after 500 ms without typing and only for queries whose
                                // trimmed length is at least 3. skipInitialValue drops the text
                                // present at subscription. For example, " ab " is ignored, while "
                                // abc" passes and is sent untrimmed.
                                pageNumber = 1
                                searchQuery = query.toString()
                                // searchQuery is stored before the network check, so later reloads
                                // use it even when this request is skipped offline.
                                if (NetworkChecker.isNetworkAvailable(this)) {
                                    viewModel.loadCommissionListWithState(
                                            sortOrder, filterValue, pageNumber.toString(),
                                            pageSize.toString(), query.toString()
                                    )
                                    // The tracker receives the query only when a request was
                                    // actually made.
                                    analyticsTracker.dismissDialogFor(query.toString())
                                } else {
                                    Toast.makeText(this, "No Network Connection", Toast.LENGTH_LONG).show()
                                }
                            }
                        },
                        { error ->
                            Toast.makeText(this, "failed", Toast.LENGTH_LONG).show()
                        }
                )
        // Added to the composite so that onDestroy ends the search subscription.
        disposables.add(subscription)

        findViewById<SearchView>(R.id.searchView).setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing the search reloads with the current page, filter and sort, but with an
                // empty query.
                searchQuery = ""
                // Reload without the search query when the SearchView is closed
                viewModel.loadCommissionList(
                        sortOrder, filterValue, pageNumber.toString(), pageSize.toString(),
                        searchQuery
                )
                return false // Return false to let the SearchView handle the close itself
            }
        })

    }
    override fun onDestroy() {
        // Disposes the debounced search stream so it cannot call back into a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Builds a new popup half the screen width wide, with the given position highlighted; it does
     * not show it.
     */
    fun showFilterMenu(selectedPosition: Int) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.custom_menu_commission, null)
        val width = getScreenWidth(this@CommissionActivity) / 2
        popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val recyclerViewProperty = popupView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerViewProperty.layoutManager =LinearLayoutManager(this@CommissionActivity, RecyclerView.VERTICAL, false)
        commissionMenuListAdapter = MenuAdapter(this@CommissionActivity, filterLabels, selectedPosition,this)
        recyclerViewProperty.adapter = commissionMenuListAdapter
        // A background together with isOutsideTouchable lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
    }

    fun showLoadingDialog() {
        // Each call creates a new dialog and replaces the stored reference.
        loadingDialog = ProgressDialogFragment(getString(R.string.loading))
        loadingDialog?.let { AppUtils.showProgressDialog(supportFragmentManager, it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CommissionActivity::class.java))
        }

        // Static reads of the filter lists, for CommissionFilterPageListener (Java).
        @JvmStatic
        fun getFilterLabels(activity: CommissionActivity): ArrayList<String> = activity.filterLabels

        @JvmStatic
        fun getFilterValues(activity: CommissionActivity): ArrayList<String> = activity.filterValues
    }

    // For CommissionFilterPageListener (Java): a view of the layout and the filter lists of the
    // selected tab.
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * The menu adapter gets the list when it is built, so replaced lists appear only after the
     * next showFilterMenu call.
     */
    fun setFilterLabels(labels: ArrayList<String>) {
        filterLabels = labels
    }

    fun setFilterValues(values: ArrayList<String>) {
        filterValues = values
    }
    /**
     * Position 0 acts as back; position 1 rebuilds the popup with the current selection and drops
     * it below the filter icon.
     */
    internal class ClickListener(
            private val position: Int, private val activity: CommissionActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (position) {
                0 -> activity?.onBackPressed()
                1 -> {
                    activity?.showFilterMenu(activity.selectedFilterPosition)
                    activity.popupWindow.showAsDropDown(activity.findViewById<ImageView>(R.id.filterIcon))
                }
            }
        }
    }
    /**
     * Picking a new entry selects it. Picking the selected entry again clears the selection and
     * falls back to the last list entry. For example, with 4 filters and entry 1 selected, tapping
     * 1 gives filterValues[3] and position -1. Either way, the list reloads with the current page
     * and query.
     */
    override fun onItemSelected(position: Int) {
        if(selectedFilterPosition!=position){
            selectedFilterPosition=position
            filterValue = filterValues[selectedFilterPosition]
            filterLabel = filterLabels[selectedFilterPosition]
        }
        else{
            filterValue = filterValues[filterLabels.size-1]
            filterLabel = filterLabels[filterLabels.size-1]
            selectedFilterPosition=-1
        }
        viewModel.loadCommissionList(sortOrder, filterValue, pageNumber.toString(), pageSize.toString(),searchQuery)
        popupWindow.dismiss()
    }




    /**
     * Position 0 handles viewState with the modal dialog; any other position handles listViewState
     * with the inline bar. Null and any other state do nothing.
     */
    internal class StateObserver(
            private val position: Int, private val activity: CommissionActivity
    ) : Observer<LoadState?> {
        override fun onChanged(state: LoadState?) {
            when(position){
               0 -> {
                   when (state) {
                       LoadState.LOADING -> activity.showLoadingDialog()
                       LoadState.ERROR -> {
                           // The reference is set to null after dismissing, so a later ERROR or
                           // LOADED finds no dialog to dismiss.
                           activity.loadingDialog?.let { AppUtils.dismissProgressDialog(it) }
                           activity.loadingDialog = null

                           // The event is posted on both ERROR and LOADED, so subscribers hear of
                           // every finished load whatever its outcome.
                           EventBus.getDefault().post(CommissionAPIResponseEvent(activity.totalPages))
                       }
                       LoadState.LOADED -> {
                           activity.loadingDialog?.let { AppUtils.dismissProgressDialog(it) }
                           activity.loadingDialog = null

                           EventBus.getDefault().post(CommissionAPIResponseEvent(activity.totalPages))

                       }
                       else -> Unit
                   }

               }
                else->{
                    when (state) {
                        // The inline bar is looked up on each change instead of being kept in a
                        // field.
                        LoadState.LOADING -> activity.findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.VISIBLE
                        LoadState.ERROR -> {
                            activity.findViewById<ProgressBar>(R.id.progressBar).visibility =
                                View.GONE
                            EventBus.getDefault().post(CommissionAPIResponseEvent(activity.totalPages))
                        }
                        LoadState.LOADED -> {
                            activity.findViewById<ProgressBar>(R.id.progressBar).visibility =
                                View.GONE
                            EventBus.getDefault().post(CommissionAPIResponseEvent(activity.totalPages))
                        }
                        else -> Unit
                    }

                }

            }
        }
    }
    /**
     * Reloads with the current fields; swipe refresh calls it after resetting pageNumber to 1.
     */
    fun loadCommissions() {
        viewModel.loadCommissionListWithState(
            sortOrder,
            filterValue,
            pageNumber.toString(),
            pageSize.toString(),
            searchQuery
        )
    }
}
