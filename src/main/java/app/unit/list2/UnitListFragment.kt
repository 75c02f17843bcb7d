/*
 * Shows a list of units in two RecyclerViews, a list and a table, fed by LiveData from an
 * activity-scoped filter view model. EventBus events switch the tab or toggle which layout is
 * visible. The fragment registers on EventBus in onAttach and unregisters in onDetach, so
 * subscribers only fire while it is attached. Pull-to-refresh asks a UnitFilterListFragment parent
 * to re-pick the selected tab, except for the saved type, which resets paging and searches again
 * itself. Static companion helpers take the fragment explicitly and drive the loading and error
 * UI.
 */
package app.unit.list2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.session.UnitFilterViewModel as FilterUnitViewModel
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel
import app.base.BaseFragment
import app.analytics.events.FilterNavigator as UnitListPresenter
import app.ui.filter.UnitListingFragment as UnitFilterListFragment
import app.ui.filter.UnitListAdapter as UnitListAdapter2
import app.ui.listing.ListingCategory
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.eventbus.UnitListCountEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitTypeEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitViewToggleEvent
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_units_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UnitListObserver as UnitsResultObserver

class UnitListFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_units_list

    /**
     * Injected and lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var unitPresenter: UnitListPresenter
    /**
     * The JvmName gives Java callers isLoading() instead of getLoading(); isRefreshing below works
     * the same way.
     */
    @get:JvmName("isLoading") var loading = false
    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity; it
     * is lazy because requireActivity throws before attach.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    @get:JvmName("isRefreshing") var refreshing = false
    /**
     * The callbacks read filterViewModel only when a row fires them, so building the adapter
     * before attach is fine. A row click opens the popup card for that unit id; the second
     * callback toggles its favourite.
     */
    @JvmField val unitAdapter = UnitListAdapter(
        { unitId -> PopupCardActivity.start(requireContext(), unitId, false) },
        { unitId -> filterViewModel.toggleFavorite(unitId) },
    )

    @JvmField val tableAdapter = UnitListAdapter2()
    /**
     * Starts at ALL; onSelectTab replaces it according to the tab position.
     */
    @JvmField var unitType = ListingCategory.ALL.type

    var favoritedList: List<UnitDto> = listOf()

    val units = arrayListOf<UnitDto>()
    @JvmField var isFavoritesLoaded = false
    /**
     * The tab index from the last accepted UnitTypeEvent; pull-to-refresh replays it to the
     * parent.
     */
    private var selectedTab: Int = 0

    /**
     * Activity-scoped, so the current page and selected position set here are the same state other
     * fragments of the activity see.
     */
    val filterViewModel by lazy {
        ViewModelProviders.of(requireActivity(), this.viewModelFactory)[FilterUnitViewModel::class.java]
    }

    /**
     * Empty when there are no arguments or no "type" key; it is compared with the SAVED type to
     * decide pagination and refresh behaviour.
     */
    val type by lazy {
        arguments?.getString("type") ?: ""
    }

    companion object {
        /**
         * The type goes into the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(type: String): UnitListFragment {
            val fragment = UnitListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The unit list's load state (LoadStateObserver): LOADING hides the content and shows the
         * refresh indicator, LOADED lets the pages in and stops the indicator.
         */
        @JvmStatic
        fun showContent(fragment: UnitListFragment, loaded: Boolean) {
            // The loaded flag is always recorded, but the indicator is only stopped on true;
            // showContent(f, false) just clears isFavoritesLoaded.
            fragment.setFavoritesLoaded(loaded)
            if (loaded) {
                fragment.updateLoadingState(false)
            }
        }

        @JvmStatic
        fun showLoading(fragment: UnitListFragment, loading: Boolean) {
            fragment.updateLoadingState(loading)
        }

        @JvmStatic
        fun showError(fragment: UnitListFragment) {
            fragment.showLoadError()
        }
    }

    /** A view of this fragment's layout, or null while it has none. */
    fun getViewById(id: Int): View? = view?.findViewById(id)

    /**
     * requireView throws IllegalStateException when there is no view, and the cast to T is
     * unchecked.
     */
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this);
    }
    override fun onDestroy() {
        unitAdapter.getUnits().clear()
        tableAdapter.getUnits().clear()
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Removes the lambda set in onViewCreated, which reaches into this fragment, before the
        // view is torn down.
        swipeRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this);
    }
    /**
     * Acts only on eventType 1 with a non-negative position. It resets both adapters, the local
     * list, the page and the selection to 0, then maps 0/1/2 to ALL/POPULAR/NEW. A position of 3
     * still resets everything and then throws IllegalStateException from error(). It does not
     * start a load itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(event: UnitTypeEvent) {
        if(event.eventType == 1) {
            if(event.position >= 0) {
                selectedTab = event.position;
                unitAdapter.clearUnits()
                unitAdapter.notifyDataSetChanged()
                unitAdapter.getUnits().clear()
                tableAdapter.clearUnits()
                tableAdapter.notifyDataSetChanged()
                tableAdapter.getUnits().clear()
                units.clear();
                filterViewModel.setCurrentPage(0);
                filterViewModel.setSelectedPosition(0);
                when (event.position) {
                    0 -> unitType = ListingCategory.ALL.type
                    1 -> unitType = ListingCategory.POPULAR.type
                    2 -> unitType = ListingCategory.NEW.type
                    else -> error("${event}.position not supported")
                }
            }
        }
    }
    /**
     * Acts only on eventType 2 and shows exactly one of the two layouts; the synthetic accessors
     * look the views up in the current view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToggleLayoutView(event:UnitViewToggleEvent) {
        if(event.eventType == 2) {
            val gridView = grid_view_layout
            val tableView = table_view_layout
            if (event.isShowTableView) {
                gridView.visibility = View.GONE
                tableView.visibility = View.VISIBLE
            } else {
                gridView.visibility = View.VISIBLE
                tableView.visibility = View.GONE
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observers stop with the view and are added again on
        // each onViewCreated.
        filterViewModel.getCurrencySymbol().observe(viewLifecycleOwner, UnitListObserver(this))
        filterViewModel.getFavoriteUnits().observe(viewLifecycleOwner, UnitsResultObserver(1, this))
        filterViewModel.getViewState().observe(viewLifecycleOwner, LoadStateObserver(this))
        filterViewModel.getRefreshTrigger().observe(viewLifecycleOwner, FavoriteStateObserver(this))
        // Units come after the favourites and the load state, which they need on a view that is
        // created after the load (a page that arrives first is dropped).
        filterViewModel.getUnits().observe(viewLifecycleOwner, UnitsResultObserver(0, this))

        mainViewModel.getRefreshEvent().observe(viewLifecycleOwner, ScrollToTopObserver(this

        ))

        // A null itemAnimator turns off change animations on each notifyDataSetChanged reset.
        unitList.layoutManager = LinearLayoutManager(context)
        unitList.adapter = unitAdapter
        unitList.itemAnimator = null

        recycler_view_table.layoutManager = LinearLayoutManager(context)
        recycler_view_table.adapter = tableAdapter;
        recycler_view_table.itemAnimator = null

        // The saved tab is not paginated
        if (type != ListingCategory.SAVED.type) {
            unitList?.addOnScrollListener(
                UnitPaginationListener(
                    this,
                    unitList.layoutManager as LinearLayoutManager,

                )
            )
            recycler_view_table?.addOnScrollListener(
                TablePaginationListener(
                    this, recycler_view_table.layoutManager as LinearLayoutManager
                )
            )
        }
        // Hidden until something else makes it visible.
        resultsCountTextView.visibility = View.GONE;
        swipeRefreshLayout.setOnRefreshListener {

            // For a non-saved type, a parent that is not a UnitFilterListFragment means the
            // refresh does nothing.
            if(type != ListingCategory.SAVED.type) {
                val parentFrag = parentFragment;
                if(parentFrag is UnitFilterListFragment) {
                    val unitFilterListParentFragment =  parentFrag as UnitFilterListFragment
                    unitFilterListParentFragment.onTabPicked(selectedTab);
                    EventBus.getDefault().post(UnitListCountEvent(0, ""))
                }
            } else {
                unitAdapter.clearUnits()
                unitAdapter.notifyDataSetChanged()
                tableAdapter.clearUnits()
                tableAdapter.notifyDataSetChanged()
                units.clear();
                filterViewModel.setCurrentPage(0);
                filterViewModel.setSelectedPosition(0);
                // The saved type is reloaded directly after the same page and selection reset that
                // onSelectTab performs.
                filterViewModel.searchByType(ListingCategory.SAVED.type)
            }
        }

    }

    private fun setFavoritesLoaded(loaded: Boolean) {
        isFavoritesLoaded = loaded
    }

    /**
     * The error text is hidden only when loading starts. The list is hidden only while the first
     * page loads: loading=true on page 0 gives GONE, while on page 2 it stays VISIBLE so the
     * existing rows remain during the next page.
     */
    private fun updateLoadingState(loading: Boolean) {
        if (loading) {
            noInternetConnectionTextView.visibility = View.GONE
        }
        swipeRefreshLayout.isRefreshing = loading
        unitList.visibility =
                when (loading && filterViewModel.getCurrentPage() == 0) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
    }

    /**
     * With rows already shown, the list stays and a toast reports the failure. With none, the
     * error text replaces the list and a zero count with empty text is posted.
     */
    private fun showLoadError() {
        swipeRefreshLayout.isRefreshing = false
        if (unitAdapter.getUnits().isNotEmpty()) {
            unitList.visibility = View.VISIBLE
            noInternetConnectionTextView.visibility = View.GONE
            Toast.makeText(
                requireContext(),
                "Couldn't load units. Please try later",
                Toast.LENGTH_LONG
            ).show()
        } else {
            noInternetConnectionTextView.visibility = View.VISIBLE
            noInternetConnectionTextView.text = getString(R.string.cannot_load_unit_list_error)
            unitList.visibility = View.GONE
            EventBus.getDefault().post(UnitListCountEvent(0, ""))
        }
    }
}
