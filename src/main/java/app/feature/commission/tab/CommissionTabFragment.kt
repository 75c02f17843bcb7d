/*
 * Shows a paged list of commission plot and tile data in a RecyclerView, updated by event-bus
 * messages rather than by observing the view model. Each CommissionAPIResponseEvent with position
 * 0 reads the current plot and tile data from the activity-scoped CommissionViewModel. It then
 * switches between the list and the empty-state layout, and either replaces or appends the
 * adapter's data depending on the host activity's page number. Scrolling near the end calls
 * loadMore, which sets the loading flag, increments the page counter held by the host activity and
 * asks the activity to load commissions. The next response event clears the flag.
 */
package app.feature.commission.tab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.eldevex.damacagentsapp.android.feature.commission.getPageNumber
import com.eldevex.damacagentsapp.android.feature.commission.setPageNumber
import kotlinx.android.synthetic.main.fragment_commission_tab.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommissionTabFragment : BaseFragment() {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, so nothing is passed in at
         * construction.
         */
        fun newInstance(): CommissionTabFragment {
            val fragment = CommissionTabFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = layoutResId

    val layoutResId: Int
        get() = R.layout.fragment_commission_tab

    /**
     * Scoped to the host activity, so the fragment reads the same CommissionViewModel instance the
     * activity fills. If first read while detached it evaluates to null, and lazy keeps that null
     * for the fragment's lifetime.
     */
    val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(CommissionViewModel::class.java)
        }
    }
    /**
     * Reported to the scroll listener through isLastPage().
     */
    var hasMorePages = false
    /**
     * Set by loadMore and cleared by the next position-0 response, so isLoading() reports whether
     * a page request is in flight.
     */
    var loading = false
    private var adapter: CommissionAdapter? = null
    override fun onAttach(context: Context) {
        // Registration spans attach to detach, so events can arrive while the view is destroyed
        // but the fragment is still attached; onReceiveResponse checks view for that case.
        EventBus.getDefault().register(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()

    }

    private fun setupRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each call makes a fresh adapter with empty lists, so a recreated view starts with no
        // rows until the next response.
        adapter = CommissionAdapter(requireContext(), arrayListOf(),arrayListOf())
        recycler_view.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be changed directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveResponse(event: CommissionAPIResponseEvent) {
        if (event.position == 0) {
            // Cleared before the view check, so paging is unblocked even when there is no view to
            // update.
            loading = false
            if (view == null) return
            val plotData = viewModel?.commissionGraphData?.value?.commissionGraphData?.plotData
            if (plotData.isNullOrEmpty()) {
                recycler_view.visibility = View.GONE
                layout_no_recent.visibility = View.VISIBLE
            } else {
                recycler_view.visibility = View.VISIBLE
                layout_no_recent.visibility = View.GONE
            }

            // The empty state is only shown when the first page has no tiles
            val tileData = viewModel?.commissionList?.value?.data?.tileData
            // This decision overrides the one made from plotData just above. For example, with
            // empty plotData and non-empty tileData the list is shown. For a CommissionActivity on
            // page 2 with no tiles, the list also stays visible, so rows from earlier pages remain
            // on screen.
            when(activity){
                is CommissionActivity ->
                    if ((tileData.isNullOrEmpty()) && (activity as CommissionActivity).getPageNumber() == 1) {
                        recycler_view.visibility = View.GONE
                        layout_no_recent.visibility = View.VISIBLE
                    } else {
                        recycler_view.visibility = View.VISIBLE
                        layout_no_recent.visibility = View.GONE
                    }
                is CommissionAgentActivity ->
                    if ((tileData.isNullOrEmpty()) && (activity as CommissionAgentActivity).getPage() == 1) {
                        recycler_view.visibility = View.GONE
                        layout_no_recent.visibility = View.VISIBLE
                    } else {
                        recycler_view.visibility = View.VISIBLE
                        layout_no_recent.visibility = View.GONE
                    }
                else -> {
                    recycler_view.visibility = View.VISIBLE
                    layout_no_recent.visibility = View.GONE
                }
            }

            // Builds the adapter if none exists yet, then loads the first data into it by
            // appending.
            if (adapter == null) {
                setupRecyclerView()
                adapter!!.addData(plotData as ArrayList<PlotData?>?, tileData as ArrayList<TileData?>?)
            } else {
                // The first page replaces the adapter's data, later pages are appended
                when(activity){
                    is CommissionActivity ->
                        if ((activity as CommissionActivity).getPageNumber() == 1) {
                            // Page 1 replaces the adapter's data, so reloading from the start does
                            // not duplicate rows already shown.
                            adapter!!.setData(
                                plotData as ArrayList<PlotData?>?,
                                tileData as ArrayList<TileData?>?
                            )
                        } else {
                            adapter!!.addData(
                                plotData as ArrayList<PlotData?>?,
                                tileData as ArrayList<TileData?>?
                            )
                        }
                    is CommissionAgentActivity ->
                        if ((activity as CommissionAgentActivity).getPage() == 1) {
                            adapter!!.setData(
                                plotData as ArrayList<PlotData?>?,
                                tileData as ArrayList<TileData?>?
                            )
                        } else {
                            adapter!!.addData(
                                plotData as ArrayList<PlotData?>?,
                                tileData as ArrayList<TileData?>?
                            )
                        }
                    else ->
                        adapter!!.addData(
                            plotData as ArrayList<PlotData?>?,
                            tileData as ArrayList<TileData?>?
                        )
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the scroll listener is added, because the listener is built from the
        // layout manager set here.
        setupRecyclerView()

        recycler_view?.addOnScrollListener(object :
            EndlessScrollListener(recycler_view.layoutManager as LinearLayoutManager) {

            override fun isLoading(): Boolean {
                return loading
            }

            override fun isLastPage(): Boolean {
                return hasMorePages
            }

            // The page counter lives in the host activity, so the next loadCommissions call picks
            // up the incremented value.
            override fun loadMore() {
                loading = true
                val recentActivity = viewModel?.commissionList?.value?.data
                val columbs_items = recentActivity?.totalTileCount ?: 0
                // Requests another page only while the server's total exceeds the shown count
                // minus one. For example, with totalTileCount 25 and 20 items, 25 > 19 loads more;
                // at 26 items, 25 > 25 is false and paging stops.
                if (columbs_items > (recycler_view.adapter?.itemCount ?: 0) - 1) {
                    when(activity){
                        is CommissionActivity -> {
                            val pageNumber = (activity as CommissionActivity).getPageNumber() + 1
                            (activity as CommissionActivity).setPageNumber(pageNumber)
                            (activity as CommissionActivity).loadCommissions()
                        }
                        else -> {
                            // Every host that is not a CommissionActivity goes through this
                            // branch.
                            val page = (activity as CommissionAgentActivity).getPage() + 1
                            (activity as CommissionAgentActivity).setPage(page)
                            (activity as CommissionAgentActivity).loadCommissions()
                        }
                    }
                }
            }
        })

    }

}
