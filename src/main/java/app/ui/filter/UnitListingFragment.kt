/*
 * Runs the unit listing screen: a search bar of chosen projects and units, quick filter chips, a
 * tabbed pager of listing categories, sort and filter sheets, and a grid/table toggle. All filter
 * state lives in the activity-scoped UnitFilterViewModel. The fragment writes the tab category and
 * the selected project and unit ids into its filterRequest, and it restyles the chips from its
 * unitsTracker flags. Other screens reach it through EventBus: it registers in onViewCreated,
 * unregisters in onDestroyView, and handles apply, reset, dismiss and count events on the main
 * thread. Search selections travel to and from UnitSearchActivity through App.selectedSuggestions
 * under request code 111.
 */
package app.ui.filter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import app.util.dpToPx
import app.util.setupClearButton
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.ui.listing.ListingCategory
import app.ui.listener.LoadState
import app.notification.ProgressDialogManager
import app.notification.ProgressDialogFragment
import app.analytics.events.FilterNavigator
import app.auth.session.UnitFilterViewModel
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.application.App
import com.eldevex.damacagentsapp.android.data.eventbus.ApplyAdvancedFilterEvent
import com.eldevex.damacagentsapp.android.data.eventbus.QuickFilterApplyEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitListCountEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitQuickFilterDismissEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitTypeEvent
import com.eldevex.damacagentsapp.android.data.eventbus.UnitViewToggleEvent
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit as ListingUnit
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.QuickFilterClickListener
import java.util.ArrayList
import javax.inject.Inject

/**
 * As the SuggestionListener of the horizontal chip list, it receives onRemoveClick when a chosen
 * project or unit is removed.
 */
class UnitListingFragment : BaseFragment(), SuggestionAdapter2.SuggestionListener {


    /**
     * These values are the strings that updateFilterChip compares against the type carried by
     * quick filter events. Because toString returns the value, a string template gives for example
     * "price".
     */
    enum class FilterType(val value: String) {
        TYPE("type"), PRICE("price"), STATUS("status"), BEDROOM("bedroom"), LOCATION("location");

        override fun toString(): String = value
    }

    /**
     * Only onApplyAdvancedFilter reads this field. Being lateinit, it throws if it is read before
     * injection.
     */
    @Inject
    lateinit var analyticsTracker: FilterNavigator
    /**
     * A new adapter is built on every onViewCreated, so a recreated view never reuses the old
     * pager adapter.
     */
    lateinit var viewPagerAdapter: UnitTabsAdapter
    /**
     * Built by setupSelectedList over the searchSuggestions list itself. Later updates go through
     * setSuggestions with copies.
     */
    lateinit var adapter: SuggestionAdapter2
    /**
     * At most one loading dialog is tracked at a time. showLoading dismisses the old one before
     * creating a new one.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    private var viewCache2: HashMap<Int, View>? = null
    override fun getLayoutId() = R.layout.fragment_unit_listing
    /**
     * The view model is scoped to the host activity, so its state outlives this fragment's view.
     * The lazy lookup waits for first use, which must come after attach because requireActivity
     * throws before it.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[UnitFilterViewModel::class.java]
    }
    /**
     * These ids come from the last refreshSelections. They are kept so the next refresh can remove
     * exactly these ids from filterRequest before adding the new ones.
     */
    var selectedProjectIds = ArrayList<String>()
    var selectedUnitIds = ArrayList<String>()
    /**
     * This list is replaced by the App.selectedSuggestions list when the search activity returns.
     */
    var searchSuggestions = ArrayList<SearchSuggestionModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        val filterLookUpResponse = viewModel.filterLookUpResponse
        // The lookup is loaded when there is no cached response or the cached one has no data. A
        // response that already holds data skips the load.
        if (filterLookUpResponse != null) {
            if (filterLookUpResponse.data == null) {
                viewModel.loadFilterLookUp()
            }
        } else {
            viewModel.loadFilterLookUp()
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_filter).tintDrawables(R.color.accent_black)
        requireView().findViewById<ImageView>(R.id.image_sort).setImageResource(R.drawable.ic_sort_unit)
        setupClearButton(
            requireView().findViewById<AppCompatEditText>(R.id.edit_text_search_unit),
            null,
            null
        )
        // Without focus, cursor or key listener the field cannot be typed into, so a tap only
        // fires its click listener, which opens the search activity.
        requireView().findViewById<EditText>(R.id.edit_text_search_unit).isFocusable = false
        requireView().findViewById<EditText>(R.id.edit_text_search_unit).isCursorVisible = false
        requireView().findViewById<EditText>(R.id.edit_text_search_unit).keyListener = null
        // The first six characters of the hint are shown in bold black
        val setHintSpan = SpannableString(getString(R.string.search_unit_hint))
        // The hint string must be at least six characters long, otherwise setSpan throws
        // IndexOutOfBoundsException.
        setHintSpan.setSpan(ForegroundColorSpan(Color.BLACK), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setHintSpan.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<EditText>(R.id.edit_text_search_unit).setHint(setHintSpan)
        viewPagerAdapter = UnitTabsAdapter(requireContext(), childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = viewPagerAdapter
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(pageListener)
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipes.
        requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        // setupWithViewPager makes tab taps move the pager, so a tab selection also reaches
        // pageListener.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(tabListener)
        // With no filter active, paging and category reset to the first page, the first position
        // and ALL. Otherwise the view model keeps its earlier state.
        if (!viewModel.hasAnyFilter()) {
            viewModel.currentPage = 0
            viewModel.selectedPosition = 0
            viewModel.typeFilter = ListingCategory.ALL.type
        }
        // Must run before any removal or search result arrives, because onRemoveClick and
        // onActivityResult use the adapter.
        setupSelectedList()
        requireView().findViewById<AppCompatTextView>(R.id.text_filter)
            .setOnClickListener { showFilterDialog() }
        // Each chip builds a new listener on every click, passing its own index and this fragment.
        requireView().findViewById<AppCompatTextView>(R.id.text_type).setOnClickListener {
            QuickFilterClickListener(1, this).onClick(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_price).setOnClickListener {
            QuickFilterClickListener(2, this).onClick(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_status).setOnClickListener {
            QuickFilterClickListener(3, this).onClick(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_bedroom).setOnClickListener {
            QuickFilterClickListener(4, this).onClick(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_location).setOnClickListener {
            QuickFilterClickListener(5, this).onClick(it)
        }
        requireView().findViewById<View>(R.id.layout_search).setOnClickListener {
            // The list itself is handed over, not a copy. The same three steps run for the search
            // bar, the add-more row and the text field, and the result comes back in
            // onActivityResult under the same code 111.
            App.selectedSuggestions = searchSuggestions
            val intent = Intent(requireContext(), UnitSearchActivity::class.java)
            startActivityForResult(intent, 111)
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_add_more).setOnClickListener {
            App.selectedSuggestions = searchSuggestions
            val intent = Intent(requireContext(), UnitSearchActivity::class.java)
            startActivityForResult(intent, 111)
        }
        requireView().findViewById<AppCompatEditText>(R.id.edit_text_search_unit)
            .setOnClickListener {
                App.selectedSuggestions = searchSuggestions
                val intent = Intent(requireContext(), UnitSearchActivity::class.java)
                startActivityForResult(intent, 111)
            }
        // The same rule appears in onRemoveClick and onActivityResult: with no selections the
        // plain search bar shows, otherwise the chip row with add-more and filter.
        if (searchSuggestions.isEmpty()) {
            requireView().findViewById<View>(R.id.layout_search).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.layout_search).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility =
                View.VISIBLE
        }

        // The two icons swap, so only one is ever visible. Tapping the table icon posts true and
        // tapping the grid icon posts false.
        requireView().findViewById<ImageView>(R.id.image_table_view).setOnClickListener {
            EventBus.getDefault().post(UnitViewToggleEvent(true, 2))
            requireView().findViewById<ImageView>(R.id.image_table_view).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_grid_view).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.image_grid_view)
            .setOnClickListener {
                EventBus.getDefault().post(UnitViewToggleEvent(false, 2))
                requireView().findViewById<ImageView>(R.id.image_table_view).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_grid_view).visibility = View.GONE
            }

        requireView().findViewById<ImageView>(R.id.image_sort).setOnClickListener { showBottomSheet() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadState.LOADING -> {
                    showLoading()
                }

                LoadState.LOADED -> {
                    dismissLoadingDialog()
                    val projects = viewModel.filterRequest.projects
                    if (projects != null && projects.size > 0) {
                        // setProjects is called once per requested project id, each time with the
                        // entries of allProjects whose projectId equals that id. For ids ["12",
                        // "40"] it runs twice, with the matches for "12" and then for "40".
                        for (index in projects.indices) {
                            viewModel.setProjects(
                                ArrayList(
                                    viewModel.allProjects.filter {
                                        it.projectId == projects[index]
                                    }
                                )
                            )
                        }
                        // Because this flag was just set, hasAnyFilterApplied() returns true
                        // below, so the Filter button takes the applied style with white icons.
                        viewModel.unitsTracker.isProjectFilterSelected = true
                        requireView().findViewById<AppCompatTextView>(R.id.text_filter)
                            .styleFilterButton(false, hasAnyFilterApplied())
                        if (hasAnyFilterApplied()) {
                            requireView().findViewById<AppCompatTextView>(R.id.text_filter)
                                .tintDrawables(R.color.white)
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.text_filter)
                                .tintDrawables(R.color.accent_black)
                        }
                    }
                }

                // An error only closes the dialog; no message is shown here.
                LoadState.ERROR -> {
                    dismissLoadingDialog()
                }

                else -> {}
            }
        }
    }

    private fun dismissLoadingDialog() {
        // Clearing the field after dismissing makes a second call harmless.
        loadingDialog?.let { ProgressDialogManager.dismiss(it) }
        loadingDialog = null
    }

    private fun showLoading() {
        // Dismissing first stops repeated LOADING states from stacking dialogs. The dialog lives
        // in childFragmentManager, so it is tied to this fragment.
        dismissLoadingDialog()
        val message = getString(R.string.loading)
        loadingDialog = ProgressDialogFragment(message)
        loadingDialog?.let { ProgressDialogManager.show(childFragmentManager, it) }
    }

    private fun setupSelectedList() {
        adapter = SuggestionAdapter2(requireContext(), searchSuggestions, this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_selected_list).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_selected_list).adapter = adapter
    }

    private fun showBottomSheet() {
        // Each tap builds a new sheet and shows it through the activity's fragment manager, not as
        // a child of this fragment. show commits the transaction itself.
        val bottomSheetFragment = SortBottomSheetFragment()
        val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        bottomSheetFragment.show(ft, "bottomsheet")
    }

    private fun showFilterDialog() {
        val bottomSheetFragment = UnitFilterDialogFragment()
        val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        bottomSheetFragment.show(ft, "FilterDialogFragment")
    }

    /**
     * Reselecting a tab causes no page change, so pageListener stays silent. This is why
     * onTabReselected posts the UnitTypeEvent itself, while onTabSelected leaves that to
     * onPageSelected.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                setTypeFilter(it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                EventBus.getDefault().post(UnitTypeEvent(it.position, 1))
                setTypeFilter(it.position)
            }
        }
    }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
            // Runs for swipes and for tab taps alike. It posts the new position, then applies its
            // category.
            EventBus.getDefault().post(UnitTypeEvent(position, 1))
            setTypeFilter(position)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    /**
     * On the first tab, an active filter keeps the existing typeFilter (loaded again) instead of forcing ALL.
     * Only positions 0 to 2 are mapped, so a fourth tab would throw IllegalStateException. The
     * call repeats harmlessly, which matters because tab selection and the page change it causes
     * can both reach it.
     */
    private fun setTypeFilter(position: Int) {
        if (position == 0 && viewModel.hasAnyFilter()) return viewModel.refreshCurrent()
        viewModel.typeFilter = when (position) {
            0 -> ListingCategory.ALL.type
            1 -> ListingCategory.POPULAR.type
            2 -> ListingCategory.NEW.type
            else -> throw IllegalStateException("$position not supported")
        }
    }

    /**
     * Does for a given index what a page change does: it posts the event, then applies the
     * category.
     */
    fun onTabPicked(index: Int) {
        EventBus.getDefault().post(UnitTypeEvent(index, 1))
        setTypeFilter(index)
    }

    override fun onRemoveClick(position: Int) {
        // removeAt throws for a position outside the list. The adapter gets a copy, so its list
        // and searchSuggestions stay separate. With chips [project A, unit 7], removing position 0
        // leaves only unit 7, and refreshSelections then drops A's id from filterRequest.projects.
        searchSuggestions.removeAt(position)
        adapter.setSuggestions(ArrayList(searchSuggestions))
        if (!searchSuggestions.isEmpty()) {
            requireView().findViewById<View>(R.id.layout_search).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.layout_search).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility =
                View.GONE
        }
        refreshSelections()
    }


    fun addFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = childFragmentManager.beginTransaction()
        // replace swaps out whatever is in R.id.container. The back stack entry is named by the
        // tag, so clearViewCacheFragment's popBackStack can undo it. commit is asynchronous.
        transaction.replace(R.id.container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    private fun refreshSelections() {
        // Remove deselected items from trackers
        viewModel.filterRequest.projects.removeAll(selectedProjectIds)
        viewModel.filterRequest.units.removeAll(selectedUnitIds)

        // Clear old selected lists
        viewModel.projectIds.clear()

        // Rebuild project IDs and unit IDs from current search suggestions
        selectedProjectIds = ArrayList()
        selectedUnitIds = ArrayList()
        for (i in searchSuggestions.indices) {
            if (searchSuggestions[i].isProject) {
                // The cast relies on isProject: a true flag with a non-Project searchItem throws
                // ClassCastException, and likewise for units below.
                val project = searchSuggestions[i].searchItem as Project
                selectedProjectIds.add(project.projectId.toString())
            } else {
                val unit = searchSuggestions[i].searchItem as ListingUnit
                selectedUnitIds.add(unit.unitId.toString())
            }
        }

        // Add refreshed selection to view model
        viewModel.projectIds.addAll(selectedProjectIds)

        // Add selected items to trackers
        viewModel.filterRequest.projects.addAll(selectedProjectIds)
        viewModel.filterRequest.units.addAll(selectedUnitIds)
        // The list reloads through the currently selected tab. On tab 0 with a filter active,
        // setTypeFilter calls refreshCurrent instead of forcing ALL.
        EventBus.getDefault().post(
            UnitTypeEvent(requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition, 1)
        )
        setTypeFilter(requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)

    }


    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The subscription lasts from onViewCreated to onDestroyView, matching the view's lifetime.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyAdvancedFilter(event: ApplyAdvancedFilterEvent) {
        // Only eventType 6 is handled, which is the value onResetFilter posts. Sort returns to
        // defaultSorting and the search selections are appended to the request without checking
        // for ids already there.
        if (event.eventType == 6) {
            viewModel.filterRequest.sort = viewModel.defaultSorting
            viewModel.filterRequest.projects.addAll(selectedProjectIds)
            viewModel.filterRequest.units.addAll(selectedUnitIds)
            // The applied filters are recorded before the list is reloaded and the chips are
            // restyled.
            analyticsTracker.applyFilters(
                viewModel.filters,
                viewModel.rangeFilters,
                viewModel.sortingOption
            )
            EventBus.getDefault().post(UnitTypeEvent(requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition, 1))
            setTypeFilter(requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
            // Every chip is restyled with selected false, so its look follows only its tracker
            // flag.
            updateFilterChip(FilterType.TYPE.value, false)
            updateFilterChip(FilterType.PRICE.value, false)
            updateFilterChip(FilterType.STATUS.value, false)
            updateFilterChip(FilterType.LOCATION.value, false)
            updateFilterChip(FilterType.BEDROOM.value, false)

            val defaultSorting = viewModel.defaultSorting
            // The sort icon takes its selected variant only when defaultSorting is neither null
            // nor empty.
            if (defaultSorting.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.image_sort)
                    .setImageResource(R.drawable.ic_sort_unit)
            } else {
                requireView().findViewById<ImageView>(R.id.image_sort)
                    .setImageResource(R.drawable.ic_sort_unit_selected)
            }

            val selectedDistricts = viewModel.selectedDistricts
            // The location chip is hidden entirely when no district is selected, whether the list
            // is null or empty.
            if (selectedDistricts.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.text_location).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.text_location).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * The filter dialog's reset: the filter and its selections go, the search selection and the
     * sort stay, and the list is loaded again through the advanced-filter path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetFilter(event: FilterResetEvent) {
        viewModel.resetFilters()
        // The reset handler posts to this same subscriber. EventBus delivers MAIN-mode events
        // right away when posted on the main thread, so onApplyAdvancedFilter runs right after
        // resetFilters.
        EventBus.getDefault().post(ApplyAdvancedFilterEvent(6))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickApplyFilterEvent(event: QuickFilterApplyEvent) {
        // Other event types are ignored. The chip named by the event gets its unselected look plus
        // its applied state, and the same holds for the dismiss and count handlers below for their
        // own types.
        if (event.eventType == 4) {
            updateFilterChip(event.selectedType, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissQuickFilterDialog(event: UnitQuickFilterDismissEvent) {
        if (event.eventType == 3) {
            updateFilterChip(event.filterType, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUnitListCount(event: UnitListCountEvent) {
        if (event.eventType == 0) {
            requireView().findViewById<TextView>(R.id.text_count).text = event.countMessage
        }
    }

    /**
     * Returns true if any of the thirteen tracker flags is set. The infix or does not
     * short-circuit, so every flag is read.
     */
    fun hasAnyFilterApplied(): Boolean {
        return viewModel.unitsTracker.run {
            isTypeFilterApplied or
                    isPriceFilterApplied or
                    isStatusFilterApplied or
                    isLocationFilterApplied or
                    isBedroomFilterApplied or
                    isVillaSelected or
                    isApartmentSelected or
                    isAreaFilterSelected or
                    isACDFilterSelected or
                    isViewTypeSelected or
                    isProjectFilterSelected or
                    isCityFilterSelected or
                    isCategorySelected
        }
    }

    // Restores every quick filter chip to its unselected look
    fun resetFilterChips() {
        // selected is always false here, yet a chip whose filter is applied still takes the
        // applied style from styleFilterButton.
        requireView().findViewById<AppCompatTextView>(R.id.text_type)
            .styleFilterButton(false, viewModel.unitsTracker.isTypeFilterApplied)
        requireView().findViewById<AppCompatTextView>(R.id.text_price)
            .styleFilterButton(false, viewModel.unitsTracker.isPriceFilterApplied)
        requireView().findViewById<AppCompatTextView>(R.id.text_bedroom)
            .styleFilterButton(false, viewModel.unitsTracker.isBedroomFilterApplied)
        requireView().findViewById<AppCompatTextView>(R.id.text_location)
            .styleFilterButton(false, viewModel.unitsTracker.isLocationFilterApplied)
        requireView().findViewById<AppCompatTextView>(R.id.text_status)
            .styleFilterButton(false, viewModel.unitsTracker.isStatusFilterApplied)
    }

    /**
     * There are three looks, and applied takes priority over selected: applied gives an accent
     * border with white text, otherwise selected gives the active background, and anything else
     * gets the normal background. For example, selected true with applied true gives the applied
     * look.
     */
    fun AppCompatTextView.styleFilterButton(selected: Boolean,isApplied : Boolean) {
        if (isApplied) {
            this.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_accent)
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            if (selected) {
                this.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_bg_active)
                this.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_black))
            } else {
                this.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_bg_normal)
                this.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_black))
            }
        }
    }

    fun updateFilterChip(type: String?, selected: Boolean) {
          // A null or unknown type restyles no chip, but the Filter button below is still updated.
          if (type == FilterType.TYPE.value) {
             requireView().findViewById<AppCompatTextView>(R.id.text_type).styleFilterButton(selected,viewModel.unitsTracker.isTypeFilterApplied)
              requireView().findViewById<TextView>(R.id.text_type).text = when {
                  // Villas and apartments both chosen give "2 selected", one of them gives its
                  // name, and neither gives the default label.
                  viewModel.unitsTracker.isVillaSelected && viewModel.unitsTracker.isApartmentSelected -> {
                      "2 selected"
                  }

                  viewModel.unitsTracker.isVillaSelected -> {
                      "Villas"
                  }

                  viewModel.unitsTracker.isApartmentSelected -> {
                      "Apartments"
                  }

                  else -> {
                      getString(R.string.type)
                  }
              }
        } else if (type == FilterType.PRICE.value) {
            requireView().findViewById<AppCompatTextView>(R.id.text_price).styleFilterButton(selected,viewModel.unitsTracker.isPriceFilterApplied)
            // An applied price filter shows the range in the chosen currency as two formatted
            // prices, such as "1.25M-2.50M".
            requireView().findViewById<TextView>(R.id.text_price).text = if (viewModel.unitsTracker.isPriceFilterApplied) {
                "${formatPrice(viewModel.convertPrice(viewModel.filterRequest.minPrice.toInt()).toLong())}-${formatPrice(viewModel.convertPrice(viewModel.filterRequest.maxPrice.toInt()).toLong())}"
            } else {
                getString(R.string.price)
            }
        } else if (type == FilterType.BEDROOM.value) {
            requireView().findViewById<AppCompatTextView>(R.id.text_bedroom).styleFilterButton(selected,viewModel.unitsTracker.isBedroomFilterApplied)
              requireView().findViewById<TextView>(R.id.text_bedroom).text = if (viewModel.unitsTracker.isBedroomFilterApplied) {
                // With the flag set, one item shows its label and any other count shows "N
                // selected", so three items give "3 selected" and an empty list gives "0
                // selected".
                if (viewModel.filterItems.size == 1) {
                    viewModel.filterItems[0].label
                } else {
                    "${viewModel.filterItems.size} selected"
                }
            } else {
                getString(R.string.bedroom_type)
            }
        } else if (type == FilterType.LOCATION.value) {
               requireView().findViewById<AppCompatTextView>(R.id.text_location).styleFilterButton(selected,viewModel.unitsTracker.isLocationFilterApplied)
               requireView().findViewById<TextView>(R.id.text_location).text = if (viewModel.unitsTracker.isLocationFilterApplied) {
                // This follows the same pattern as the bedroom chip, using the first district's
                // districtValue for a single district.
                if (viewModel.districts.size == 1) {
                    viewModel.districts[0].districtValue
                } else {
                    "${viewModel.districts.size} selected"
                }
            } else {
                getString(R.string.location)
            }
        } else if (type == FilterType.STATUS.value) {
               requireView().findViewById<AppCompatTextView>(R.id.text_status).styleFilterButton(selected,viewModel.unitsTracker.isStatusFilterApplied)
               requireView().findViewById<TextView>(R.id.text_status).text = if (viewModel.unitsTracker.isStatusFilterApplied) {
                if (viewModel.statusItems.size == 1) {
                    viewModel.statusItems[0].label
                } else {
                    "${viewModel.statusItems.size} selected"
                }
            } else {
                getString(R.string.status)
            }
        }
          // The Filter button gets the same selected value as the chip, and its applied look
          // depends on hasAnyFilterApplied().
          requireView().findViewById<AppCompatTextView>(R.id.text_filter).styleFilterButton(selected,hasAnyFilterApplied())
        if (hasAnyFilterApplied()) {
            requireView().findViewById<AppCompatTextView>(R.id.text_filter).tintDrawables(R.color.white)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.text_filter).tintDrawables(R.color.accent_black)
        }
    }


    fun AppCompatTextView.tintDrawables(@ColorRes colorRes: Int) {
        // Every non-null compound drawable is tinted to one colour with SRC_IN, which keeps its
        // shape. The padding is set to 24dp horizontally and 8dp vertically, the same value each
        // time. A view without drawables keeps its padding.
        for (drawable in compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorRes),
                    PorterDuff.Mode.SRC_IN
                )
                setPadding(
                    dpToPx(24),
                    dpToPx(8),
                    dpToPx(24),
                    dpToPx(8)
                )
            }
        }
    }

    fun formatPrice(value: Long): String {
        // Divides by one million and keeps two decimals: 1,250,000 gives "1.25M" and 999 gives
        // "0.00M". String.format uses the default locale, so the decimal separator can be a comma.
        val price = value / 1_000_000.0
        return String.format("%.2fM", price)
    }

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the registration in onViewCreated, so a recreated view
        // registers again without the double registration that EventBus rejects with an exception.
        EventBus.getDefault().unregister(this)
        clearViewCache()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model is reset only when the fragment itself is destroyed, not
        // when only its view is.
        viewModel.resetState()
    }


    fun clearViewCacheFragment(){
        val quickFragment =  childFragmentManager.findFragmentByTag("quick_filter_fragment")
        // The top back stack entry is popped only when the fragment tagged "quick_filter_fragment"
        // is a QuickFilterFragment. popBackStack is asynchronous.
        if (quickFragment != null && quickFragment is QuickFilterFragment) {
            // If found, we pop the back stack
            childFragmentManager.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored, so any return under code 111 reloads the selections
        // from App.selectedSuggestions. Afterwards the visible layout, the request ids and the tab
        // reload are brought in line, and the chip list scrolls back to its first item.
        if (requestCode == 111) {
            searchSuggestions = App.selectedSuggestions
            if (adapter == null) {
                setupSelectedList()
            }
            adapter.setSuggestions(ArrayList(searchSuggestions))
            if (searchSuggestions.isEmpty()) {
                requireView().findViewById<View>(R.id.layout_search).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility =
                    View.GONE
            } else {
                requireView().findViewById<View>(R.id.layout_search).visibility = View.GONE
                requireView().findViewById<View>(R.id.layout_add_more_and_filter).visibility =
                    View.VISIBLE
            }
            refreshSelections()
            requireView().findViewById<RecyclerView>(R.id.recycler_view_selected_list)
                .scrollToPosition(0)
        }
    }

    /**
     * The chip clicks of QuickFilterClickListener: the filter dialog, the quick filter panel in the
     * child container, and the chips' labels.
     */
    companion object {
        @JvmStatic
        fun openFilterDialog(fragment: UnitListingFragment) = fragment.showFilterDialog()

        @JvmStatic
        fun popChildFragments(fragment: UnitListingFragment) = fragment.clearViewCacheFragment()

        @JvmStatic
        fun updateFilterLabels(fragment: UnitListingFragment) = fragment.resetFilterChips()

        @JvmStatic
        fun addFragment(fragment: UnitListingFragment, child: Fragment, addToBackStack: Boolean, tag: String?) =
            fragment.addFragment(child, addToBackStack, tag)
    }
}
