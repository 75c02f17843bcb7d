/*
 * Shows one tab of commission results as a list that reads from a shared CommissionViewModel and
 * refreshes through EventBus. The fragment registers on attach, and builds the RecyclerView and
 * adapter once its view exists. An endless-scroll listener asks the hosting CommissionActivity to
 * fetch the next page. When a CommissionAPIResponseEvent for position 2 arrives on the main
 * thread, the fragment reads the latest graph and list data from the view model and switches
 * between the list and the empty layout. On page 1 it replaces the adapter contents, and on later
 * pages it appends to them.
 */
package app.feature.commission.tab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.commission.adapter.CommissionAdapter
import app.commission.viewmodel.CommissionViewModel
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

class CommissionTabFragment3 : BaseFragment() {

    // ###########################################################
    // Variables
    // ###########################################################

    var hasNextPage = false
    /**
     * Set to true when a page is requested and cleared when a response event arrives; the scroll
     * listener reads it through isLoading to hold off further loads.
     */
    var loadingMore = false
    internal var adapter: CommissionAdapter? = null

    // ###########################################################

    val viewModel by lazy {
        // Scoped to the activity, so every fragment in that activity sees the same data; evaluates
        // to null if the fragment has no activity on first access.
        activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(CommissionViewModel::class.java)
        }
    }

    override fun getLayoutId() = R.layout.fragment_commission_tab

    // ###########################################################
    // Method Implementations
    // ###########################################################

    override fun onAttach(context: Context) {
        // Registered here and unregistered in onDetach, so events are delivered only while the
        // fragment is attached, even when it has no view.
        EventBus.getDefault().register(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        recycler_view?.let {
            val layoutManager = recycler_view.layoutManager as LinearLayoutManager
            it.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun isLoading(): Boolean = loadingMore

                override fun isLastPage(): Boolean = hasNextPage

                override fun loadMore() {
                    loadingMore = true
                    // Example: with totalTileCount 25 and 20 adapter items, 25 > 19 holds and the
                    // next page is requested; with totalTileCount 20 and 21 items, 20 > 20 fails
                    // and nothing is requested.
                    val totalTilecount = viewModel?.getCommissionList()?.value?.data?.totalTileCount ?: 0
                    val adapterSize = recycler_view.adapter?.itemCount ?: 0
                    if (totalTilecount > adapterSize - 1) {
                        (activity as? CommissionActivity)?.let { host ->
                            host.pageNumber = host.pageNumber + 1
                            host.loadCommissions()
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = linearLayoutManager
        adapter = CommissionAdapter(requireContext(), arrayListOf(), arrayListOf())
        recycler_view.adapter = adapter
    }

    // ###########################################################
    // Event Methods
    // ###########################################################

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveResponse(commissionAPIResponseEvent: CommissionAPIResponseEvent) {
        // Only events tagged with position 2 are handled here. loadingMore is cleared before the
        // view check, so scrolling is unblocked even if the view is gone.
        if (commissionAPIResponseEvent.position == 2) {
            loadingMore = false
            if (view == null) return
            val commissionGraphDataLiveData = viewModel?.getCommissionGraphData()
            val plotData = commissionGraphDataLiveData?.value?.commissionGraphData?.plotData

            if (plotData.isNullOrEmpty()) {
                recycler_view.visibility = View.GONE
                layout_no_recent.visibility = View.VISIBLE
            } else {
                recycler_view.visibility = View.VISIBLE
                layout_no_recent.visibility = View.GONE
            }

            val commissionListLiveData = viewModel?.getCommissionList()
            val tileData = commissionListLiveData?.value?.data?.tileData
            // Counts as the first page if either host type reports page 1.
            val isFirstPage = ((activity as? CommissionActivity)?.pageNumber == 1) || ((activity as? CommissionAgentActivity)?.page == 1)
            // This check runs after the plot-data check and overrides its visibility choice, so
            // the tile data and page decide what is finally shown.
            if (tileData.isNullOrEmpty() && isFirstPage) {
                //show no result
                recycler_view.visibility = View.GONE
                layout_no_recent.visibility = View.VISIBLE
            } else {
                recycler_view.visibility = View.VISIBLE
                layout_no_recent.visibility = View.GONE
            }

            // If the adapter was never created, it is built now and the data is appended to the
            // empty lists.
            if (adapter == null) {
                setupRecyclerView()
                adapter!!.addData(plotData as ArrayList<PlotData>?, tileData as ArrayList<TileData>?)
            } else {
                if (isFirstPage) {
                    // On page 1 the contents are replaced so a refresh does not duplicate rows;
                    // later pages are appended.
                    adapter!!.setData(plotData as ArrayList<PlotData>?, tileData as ArrayList<TileData>?)
                } else {
                    adapter!!.addData(plotData as ArrayList<PlotData>?, tileData as ArrayList<TileData>?)
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new instance whose arguments bundle is empty.
         */
        fun create(): CommissionTabFragment3 {
            val fragment = CommissionTabFragment3()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
