/*
 * Shows a paged, searchable list of the agent's commissions, hosted in CommissionTabFragment, with
 * a popup period filter and pull-to-refresh. The activity keeps the query parameters (commission
 * type, period, page, page size, search text) and exposes them through public getters. Every user
 * action (refresh, search, close search, filter pick) updates those fields, then asks
 * CommissionViewModel for the list again. Two LiveData streams from the view model drive a
 * blocking loading dialog and an inline progress bar. When either stream reports LOADED or ERROR,
 * the activity posts a CommissionAPIResponseEvent with the count from getCommissionCount on the
 * default EventBus.
 */
package com.eldevex.damacagentsapp.android.feature.commission

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldevex.damacagentsapp.android.R
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import app.notification.AppUtils
import app.notification.NetworkChecker
import app.notification.ProgressDialogFragment
import app.analytics.events.FilterNavigator
import app.util.getScreenWidth
import com.eldevex.damacagentsapp.android.data.eventbus.CommissionAPIResponseEvent
import app.commission.adapter.MenuAdapter
import app.commission.viewmodel.CommissionViewModel
import app.feature.commission.tab.CommissionTabFragment
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommissionAgentActivity : SessionEventActivity(), MenuAdapter.MenuItemListener {

    /**
     * Launches with a plain intent and no extras, so every new instance starts from the default
     * query fields below.
     */
    companion object Navigator {
        fun start(context: Context) {
            with(context) {
                startActivity(Intent(this, CommissionAgentActivity::class.java))
            }
        }
    }

    /**
     * Lazy, so the provider and factory are first touched in onCreate; ViewModelProvider returns
     * the same instance for this activity's store across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, getViewModelFactory())[CommissionViewModel::class.java]
    }


    /**
     * Must be injected before onCreate calls hideSnackbar on it, otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit
    var analyticsTracker: FilterNavigator
    /**
     * Recreated on every filter-icon click; onItemSelected dismisses it, which relies on the popup
     * having been opened first.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Non-null only while a loading dialog created by showLoadingDialog is on screen.
     */
    private var loadingDialog: ProgressDialogFragment? = null


    private var commissionCount: Int = 0

    private lateinit var commissionMenuListAdapter: MenuAdapter
    /**
     * filterLabels and filterValues are parallel lists read at the same index, so the two
     * string-array resources must have equal length.
     */
    lateinit var filterLabels: ArrayList<String>
    lateinit var filterValues: ArrayList<String>


    private val disposables = CompositeDisposable()



    /**
     * One-based; refresh, search and closing the search all reset it to 1.
     */
    private var page: Int = 1

    private var pageSize: Int = 10

    private var commissionType = "DEFAULT"

    private var period: String = "LAST_6_MONTHS"

    private var filterLabel = "Last 6 Months"

    private var searchQuery: String = ""
    /**
     * Row highlighted in the filter popup; set to -1 when the selected row is tapped again.
     */
    private var selectedFilterPosition: Int = 1



    /**
     * Only page and searchQuery have setters; period, filterLabel and selectedFilterPosition
     * change only in onItemSelected.
     */
    fun setPage(page:Int){
        this.page = page
    }
    fun getPage(): Int {
        return page
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun getSearchQuery(): String {
        return searchQuery
    }

    fun getSelectedFilterPosition(): Int {
        return selectedFilterPosition
    }

    fun setSearchQuery(q:String){
        this.searchQuery = q
    }

    fun getCommissionType():String{
        return commissionType
    }
    fun getPeriod():String{
        return period
    }

    fun getFilterLabel(): String {
        return filterLabel
    }

    fun getCommissionCount(): Int {
        return commissionCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commission_agent)
        // Loaded before the filter icon gets its click listener, so the popup and onItemSelected
        // always see filled lists.
        filterLabels = ArrayList(resources.getStringArray(R.array.commission_filter_label).toList())
        filterValues = ArrayList(resources.getStringArray(R.array.commission_filter_values).toList())
        analyticsTracker.hideSnackbar()

        // Reloads from the first page, then clears the swipe spinner at once; progress during the
        // load comes from the list-state observer instead.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                setPage(1)
                loadCommissions()
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        })
        val commissionFragment = CommissionTabFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The `!!` throws if newInstance returns null.
            add(R.id.container, commissionFragment!!, "CommissionsTabFragment")
            commit()
        }
        findViewById<ImageView>(R.id.image_back_arrow).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.filterIcon).setOnClickListener {
            var anchorView: View = findViewById(R.id.filterIcon)
            val selectedPosition = getSelectedFilterPosition()
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflatedView: View = inflater.inflate(R.layout.custom_menu_commission, null)
            // Half the screen width, e.g. 540 px on a 1080 px screen, with height fitted to the
            // menu rows.
            popupWindow = PopupWindow(
                inflatedView,
                getScreenWidth(this)/2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val recyclerView =
                inflatedView.findViewById(R.id.recycler_view) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )

             commissionMenuListAdapter = MenuAdapter(
                this,
                filterLabels,
                selectedPosition,
                this
            )
            recyclerView.adapter = commissionMenuListAdapter
            // An empty background drawable lets the outside-touch setting dismiss the popup on
            // older Android versions.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(anchorView)
        }


        // Both observers treat LOADED and ERROR alike: hide their indicator, then broadcast the
        // current count; other states are ignored.
        viewModel.getViewState().observe(this, Observer {
            when (it) {
                LoadState.LOADING -> showLoading()
                LoadState.LOADED -> {
                    dismissLoading()
                    EventBus.getDefault().post(CommissionAPIResponseEvent(getCommissionCount()))
                }
                LoadState.ERROR -> {
                    dismissLoading()
                    EventBus.getDefault().post(CommissionAPIResponseEvent(getCommissionCount()))
                }
                else -> {
                }
            }
        })
        viewModel.getListViewState().observe(this, Observer {
            when (it) {
                LoadState.LOADING -> showProgress()
                LoadState.LOADED -> {
                    hideProgress()
                    EventBus.getDefault().post(CommissionAPIResponseEvent(getCommissionCount()))
                }
                LoadState.ERROR -> {
                    hideProgress()
                    EventBus.getDefault().post(CommissionAPIResponseEvent(getCommissionCount()))
                }
                else -> {
                }
            }
        })

        // First load with the defaults, e.g. type "DEFAULT", period "LAST_6_MONTHS", page "1",
        // size "10", empty search.
        viewModel.loadCommissionList(commissionType, period, page.toString(), pageSize.toString(), searchQuery)

        val searchView = findViewById<SearchView>(R.id.searchView)
        // skipInitialValue drops the text emitted on subscribe; debounce waits for a 500 ms pause
        // and delivers on a background scheduler, so observeOn moves back to the main thread
        // before Toasts and view-model calls. Input shorter than three characters after trimming,
        // e.g. "ab ", triggers nothing.
        searchView.queryTextChanges()
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Toast.makeText(
                        this,
                        "failed",
                        Toast.LENGTH_LONG
                    ).show()

                },
                onNext = {
                    if (it.trim().length>=3) {
                        // Without a network the query and page stay unchanged and only a Toast is
                        // shown.
                        if (NetworkChecker.isNetworkAvailable(this)) {
                            // The untrimmed text is stored and sent, so "abc " is queried with its
                            // trailing space.
                            setSearchQuery(it.toString())
                            setPage(1)
                            viewModel.loadCommissionListWithState(
                                getCommissionType(),
                                getPeriod(),
                                getPage().toString(), getPageSize().toString(), it.toString()
                            )
                            analyticsTracker.dismissDialogFor(it.toString())

                        } else {
                            Toast.makeText(this, "No Network Connection", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            ).addTo(disposables)

        // Clears the query, returns to page 1 and reloads; returning false lets SearchView run its
        // default close behaviour.
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                setSearchQuery("")
                setPage(1)
                viewModel.loadCommissionList(getCommissionType(),getPeriod(),getPage().toString(), getPageSize().toString(),getSearchQuery())
                return false
            }

        })


    }

    private fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun showProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * Clears the reference, so a second call is a no-op.
     */
    private fun dismissLoading() {
        loadingDialog?.let { AppUtils.dismissProgressDialog(it) }
        loadingDialog = null
    }

    private fun showLoading() {
        showLoadingDialog()
    }


    /**
     * Each call builds a new dialog and overwrites the stored reference.
     */
    private fun showLoadingDialog() {
        loadingDialog = ProgressDialogFragment(getString(R.string.loading))
        loadingDialog?.let { AppUtils.showProgressDialog(supportFragmentManager, it) }
    }

    /**
     * Used by pull-to-refresh and reads all parameters through the getters, so it reflects the
     * latest filter and search.
     */
    fun loadCommissions() {
        viewModel.loadCommissionListWithState(getCommissionType(),getPeriod(),getPage().toString(), getPageSize().toString(),getSearchQuery())
    }

    override fun onDestroy() {
        // Disposes the debounced search subscription before the views are torn down.
        disposables.clear()
        super.onDestroy()
    }


    /**
     * Tapping a new row selects its period; tapping the selected row falls back to the last array
     * entry. E.g. with four entries and row 1 selected, tapping row 1 sets period to
     * filterValues[3] and the position to -1.
     */
    override fun onItemSelected(position: Int) {
        if (selectedFilterPosition != position) {
            // New selection
            selectedFilterPosition = position
            period = filterValues.get(selectedFilterPosition)
            filterLabel = filterLabels.get(selectedFilterPosition)

        } else {
            // Same item clicked, remove selection
            period = filterValues.get(filterLabels.size - 1)
            filterLabel = filterLabels.get(filterLabels.size - 1)
            selectedFilterPosition = -1 // Deselect
        }

        // Page is sent as currently stored; only the period and label changed here.
        viewModel.loadCommissionList(getCommissionType(),getPeriod(),getPage().toString(), getPageSize().toString(),getSearchQuery())
        // Dismissed after the load request, using the popup built by the latest filter-icon click.
        popupWindow.dismiss()
    }
}
