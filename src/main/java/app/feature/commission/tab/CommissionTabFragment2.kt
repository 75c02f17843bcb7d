/*
 * Shows commission plot and tile data in a vertical list, driven by response events on the default
 * EventBus while the fragment is attached. Each event for position 1 reads graph and list values
 * from the activity-scoped view model, switches between the list and the empty layout, and either
 * replaces or appends adapter data depending on whether the host activity is on page 1. Scrolling
 * fires loadMore, which sets the loading flag, increments the host activity's page counter and
 * asks it to load commissions; the next matching response clears the flag.
 */
package app.feature.commission.tab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.commission.adapter.CommissionAdapter
import app.commission.viewmodel.CommissionViewModel
import app.base.BaseFragment
import app.ui.listener.EndlessScrollListener
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.commission.PlotData
import com.eldevex.damacagentsapp.android.data.commission.TileData
import com.eldevex.damacagentsapp.android.data.eventbus.CommissionAPIResponseEvent
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity
import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity
import com.eldevex.damacagentsapp.android.feature.commission.page
import kotlinx.android.synthetic.main.fragment_commission_tab.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab displayed inside [CommissionActivity] or [CommissionAgentActivity] and shows data of plots/tiles
 */

class CommissionTabFragment2 : BaseFragment() {

    companion object Factory2 {

        fun create(): CommissionTabFragment2 {

            // Create the fragment and set the arguments.
            return CommissionTabFragment2().apply {
                // An empty Bundle leaves arguments non-null for callers that read it.
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to the host activity, so the fragment reads the same instance the activity fills;
     * lazy keeps the first result, including null if no activity was attached at that moment.
     */
    val viewModel: CommissionViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory)
                .get(CommissionViewModel::class.java)
        }
    }

    // PAGINATION VARIABLES.
    private var loading: Boolean = false
    private var lastPage: Boolean = false

    private var adapter: CommissionAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_commission_tab

    fun isLastPage(): Boolean {
        return lastPage
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Always builds a new adapter with empty lists; onReceiveResponse also calls this if no
     * adapter exists yet.
     */
    private fun setupRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CommissionAdapter(
            requireContext(),
            arrayListOf(),
            arrayListOf()
        )
        recycler_view.adapter = adapter
    }

    override fun onAttach(context: Context) {
        // The subscription spans attach to detach, which is wider than the view's lifetime, so
        // events can arrive before the view exists or after it is gone.
        EventBus.getDefault().register(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveResponse(event: CommissionAPIResponseEvent) {
        // Only position 1 events belong to this tab; other positions return before loading is
        // cleared.
        if (event.position != 1) return
        loading = false
        // loading is cleared before this check, so a response arriving without a view still lets
        // pagination continue.
        if (view == null) return
        // True when the host activity's page counter is 1, meaning this response is the first
        // page.
        val firstPageCondition =
            activity is CommissionActivity && (activity as CommissionActivity).pageNumber == 1 ||
                    activity is CommissionAgentActivity && (activity as CommissionAgentActivity).page == 1
        if (viewModel?.commissionGraphData?.value?.commissionGraphData?.plotData.isNullOrEmpty()) {
            recycler_view.visibility = View.GONE
            layout_no_recent.visibility = View.VISIBLE
        } else {
            recycler_view.visibility = View.VISIBLE
            layout_no_recent.visibility = View.GONE
        }

        // This check runs after the plot check and overrides its visibility. For example, empty
        // plot data with three tiles on page 1 ends with the list visible.
        if (viewModel?.commissionList?.value?.data?.tileData.isNullOrEmpty() && firstPageCondition) {
            recycler_view.visibility = View.GONE
            layout_no_recent.visibility = View.VISIBLE
        } else {
            recycler_view.visibility = View.VISIBLE
            layout_no_recent.visibility = View.GONE
        }

        // A null list stays null after the nullable cast.
        val plotData = viewModel?.commissionGraphData?.value?.commissionGraphData?.plotData as ArrayList<PlotData>?
        val tileData = viewModel?.commissionList?.value?.data?.tileData as ArrayList<TileData>?
        if (adapter == null) {
            setupRecyclerView()
            // The first response seen without an adapter fills the freshly created one.
            adapter!!.addData(plotData, tileData)
        } else
            if (firstPageCondition) {
                // On page 1 the content is replaced; later pages are appended.
                adapter!!.setData(plotData, tileData)
            } else {
                adapter!!.addData(plotData, tileData)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // pagination.
        recycler_view?.let {
            val mLayoutManager = recycler_view.layoutManager as LinearLayoutManager
            it.addOnScrollListener(object : EndlessScrollListener(mLayoutManager) {

                //pagination.
                override fun isLoading(): Boolean {
                    return loading
                }

                //pagination.
                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun loadMore() {
                    // Set before the request so isLoading reports true until onReceiveResponse
                    // clears it.
                    loading = true

                    val total = viewModel?.commissionList?.value?.data?.totalTileCount ?: 0
                    // Worked example: with 25 tiles in total and 21 items, 25 > 20, so the next
                    // page is requested. With 26 items, 25 > 25 is false and no request is made.
                    if (total > (recycler_view.adapter?.itemCount ?: 0) - 1) {
                        // API CALL WITH CURRENT PAGE + 1
                        when (activity) {
                            is CommissionActivity -> {
                                (activity as CommissionActivity).pageNumber =
                                    (activity as CommissionActivity).pageNumber + 1// increase current page for pagination api.
                                (activity as CommissionActivity).loadCommissions()
                            }
                            is CommissionAgentActivity -> {
                                (activity as CommissionAgentActivity).setPage((activity as CommissionAgentActivity).getPage() + 1)
                                (activity as CommissionAgentActivity).loadCommissions()
                            }
                        }
                    }
                }
            })
        }
    }
}
