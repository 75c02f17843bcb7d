/*
 * Edits a unit-listing filter in a full-screen dialog, working on copies of the shared view
 * model's request, tracker and selection lists, so nothing reaches the view model until the user
 * submits. Chips, two range sliders and separate dropdown dialogs change these copies. Each change
 * rebuilds the matching request field and tracker flag, then calls fetchUnits so the button can
 * show a live unit count. Selections cascade from cities to districts to projects to view types,
 * and from the villa and apartment chips to categories. Selections are pruned when their choices
 * disappear. EventBus carries dropdown results and the submit event, and the dialog is registered
 * only between attach and detach.
 */
package app.ui.filter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.util.formatNumber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.ui.listener.LoadState
import app.auth.session.UnitFilterViewModel as UnitViewModel
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.eventbus.ApplyAdvancedFilterEvent
import com.eldevex.damacagentsapp.android.data.eventbus.FilterDropDownSelectionEvent
import com.eldevex.damacagentsapp.android.data.unitlisting.City
import com.eldevex.damacagentsapp.android.data.unitlisting.District
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterTracker
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.apptik.widget.MultiSlider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds a working filter that the user edits. A submit writes it back to the activity-scoped view
 * model and then posts ApplyAdvancedFilterEvent. The owning holder classes and the DropDownType
 * enum are nested below.
 */
class UnitFilterDialogFragment : DialogFragment() {
    /**
     * Obtained in onAttach from the host activity's ViewModelProvider, so it is the same instance
     * any other fragment of that activity gets. Every setup method reads it, so it must be set
     * before onViewCreated runs.
     */
    lateinit var viewModel: UnitViewModel
    /**
     * Toggled by the show-more text. Read by the location adapter, which hides every chip from
     * position 5 onward while this is false.
     */
    @JvmField var showAllLocations = false

    /**
     * Current price thumb values in the displayed currency, not AED. observeCurrency resets them
     * to the slider bounds or to the restored range, the thumb listener updates them while
     * dragging, and priceSliderListener compares them with the lookup bounds.
     */
    @JvmField var minPrice = 0
    @JvmField var maxPrice = 0

    /**
     * Current area thumb values in SqFt. No currency conversion applies, so they go into the
     * request as they are.
     */
    @JvmField var minArea = 0
    @JvmField var maxArea = 0

    /**
     * Replaced in setupProjectStatusFlow with a copy of viewModel.villaFilterItems and written
     * back to that same field on submit.
     */
    var selectedProjectStatuses = ArrayList<FilterItemInfo>()
    /**
     * Filled from viewModel.sortItems in onViewCreated and written back to sortItems on submit.
     */
    var selectedBedroomTypes = ArrayList<FilterItemInfo>()

    /**
     * Completion-year choices from the ACD dropdown. Filled from viewModel.priceItems and written
     * back to priceItems on submit.
     */
    var selectedAcd = ArrayList<FilterItemInfo>()
    /**
     * Pruned by refreshViewTypes to the values viewModel.viewTypes still offers. Replaced
     * wholesale by the view-type dropdown result.
     */
    var selectedViewTypes = ArrayList<FilterItemInfo>()
    /**
     * Pruned by refreshLocations to projects whose projectId is still in projectsFromDistricts.
     * Replaced by the project dropdown result.
     */
    var selectedProjects = ArrayList<ProjectInfo>()
    /**
     * Pruned by updateLocationFilter to districts whose districtValue is still in
     * viewModel.districts. Toggled by the location chips.
     */
    var selectedDistricts = ArrayList<District>()
    var selectedCities = ArrayList<City>()
    /**
     * Categories for the current villa/apartment choice. Filled from viewModel.handoverItems,
     * pruned by refreshCategorySelection, and written back to handoverItems on submit.
     */
    var selectedCategories = ArrayList<FilterItemInfo>()

    /**
     * Replaced in onViewCreated by copies of the view model's request and tracker. Every update
     * method mutates these copies, and fetchUnits receives this request rather than the view
     * model's.
     */
    var filterRequest = UnitFilterRequestModel()
    var filterTracker = UnitFilterTracker()

    /**
     * Set by the selectedCurrency observer. The "AED" branch there uses the lookup bounds as they
     * are, and any other value passes them through convertPrice.
     */
    @JvmField var currency = "AED"

    /**
     * Only the release of a thumb does work, so a drag triggers one fetch rather than one per
     * step.
     */
    private val priceSliderListener = object : MultiSlider.OnTrackingChangeListener {
        override fun onStartTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, newValue: Int) {

        }

        override fun onStopTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, newValue: Int) {
            // Clearing first means that dragging both thumbs back to the full range removes the
            // price filter instead of keeping the previous one.
            filterTracker.isPriceFilterApplied = false
            filterRequest.minPrice = ""
            filterRequest.maxPrice = ""
            // A price range goes into the request only when a thumb sits inside the lookup bounds,
            // which the slider shows in the chosen currency. With lookup bounds 1 and 50000000 and
            // thumbs at 1 and 50000000 the fields stay empty, while a low thumb at 250001 sends
            // "250001" and "50000000". The values 1 and 50000000 are used when the lookup has no
            // price. The request holds the range in AED.
            if (minPrice > viewModel.convertPrice(viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: 1) || maxPrice < viewModel.convertPrice(viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: 50000000)) {
                filterTracker.isPriceFilterApplied = true
                // Slider values are in the displayed currency, so each end goes through
                // convertPriceToAed before it is stored as a string.
                filterRequest.minPrice = viewModel.convertPriceToAed(minPrice).toString()
                filterRequest.maxPrice = viewModel.convertPriceToAed(maxPrice).toString()
            }
            // Called whether or not the range counts as a filter, so the button count always
            // follows the last drag.
            viewModel.fetchUnits(filterRequest)
        }
    }

    /**
     * Follows the same pattern as the price listener, with no currency conversion.
     */
    private val areaSliderListener = object : MultiSlider.OnTrackingChangeListener {
        override fun onStartTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, newValue: Int) {

        }

        override fun onStopTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, newValue: Int) {
            // Reset first, so a return to the full range drops the area filter.
            filterTracker.isAreaFilterSelected = false
            filterRequest.minArea = ""
            filterRequest.maxArea = ""
            // The elvis operator binds tighter than the comparisons. With lookup bounds 500 and
            // 10000, thumbs at 500 and 10000 leave both fields empty, while thumbs at 500 and 9000
            // send "500" and "9000".
            if (minArea > viewModel.filterLookUpResponse?.data?.area?.minValue?.toInt() ?: 1 || maxArea < viewModel.filterLookUpResponse?.data?.area?.maxValue?.toInt() ?: 50000000) {
                filterTracker.isAreaFilterSelected = true
                filterRequest.minArea = minArea.toString()
                filterRequest.maxArea = maxArea.toString()
            }
            viewModel.fetchUnits(filterRequest)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested on the freshly created dialog, before any content is set,
        // which is the only point at which Android accepts a window feature request.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because DialogFragment places the returned view in the
        // dialog itself.
        return inflater.inflate(R.layout.dialog_filter_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration starts here and ends in onDetach, so onSubmitFilter and onSelectDropDown
        // receive events only while the fragment is attached.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProviders.of(requireActivity()).get(UnitViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The submit button posts FilterSubmitEvent while this dialog is still registered: its copies
     * become the view model's filter, and the listing applies it (ApplyAdvancedFilterEvent 6).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitFilter(event: FilterSubmitEvent) {
        // The view model takes over the dialog's own instances. Later edits to them would show
        // through until onViewCreated makes fresh copies the next time.
        viewModel.filterRequest = filterRequest
        viewModel.unitFilterTracker = filterTracker
        viewModel.selectedCities = selectedCities
        viewModel.selectedDistricts = selectedDistricts
        viewModel.selectedProjects = selectedProjects
        viewModel.selectedViewTypes = selectedViewTypes
        // The field names differ on the two sides: ACD choices go to priceItems, bedroom types to
        // sortItems, categories to handoverItems and statuses to villaFilterItems. onViewCreated
        // and setupProjectStatusFlow read them back from the same fields.
        viewModel.priceItems = selectedAcd
        viewModel.sortItems = selectedBedroomTypes
        viewModel.handoverItems = selectedCategories
        viewModel.villaFilterItems = selectedProjectStatuses
        // Posted last, so every subscriber sees the view model already holding the new filter.
        EventBus.getDefault().post(ApplyAdvancedFilterEvent(6))
    }

    /**
     * Receives the results of the dialogs opened by openDropDown and handles only events whose
     * eventType is 5. Each branch replaces the whole selection list, rebuilds its request field,
     * tracker flag and label, and then fetches a new count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDropDown(event: FilterDropDownSelectionEvent) {
        if (event.eventType == 5) {
            if (event.dropDownType == DropDownType.ACD) {
                selectedAcd = event.selectedItems
                updateAcdText()
            } else if (event.dropDownType == DropDownType.VIEW_TYPE) {
                selectedViewTypes = event.selectedItems
                updateViewTypeFilter()
            } else if (event.dropDownType == DropDownType.PROJECT) {
                // Project results arrive in selectedProjectInfo, not selectedItems. View types
                // depend on the chosen projects, so they are reloaded and pruned right after.
                selectedProjects = event.selectedProjectInfo
                updateProjectFilter()
                refreshViewTypes()
            }
            submitFilter()
        }
    }

    /**
     * Copies the view model state first, because every setup method after it reads filterTracker
     * and the selection lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.image_back).setOnClickListener {
            dismiss()
        }

        // Starts as clickable. The submit handler checks this flag, and the load-state observer
        // changes it.
        view.findViewById<AppCompatButton>(R.id.button_filter).isClickable = true

        // Copies keep the edits local. Back and reset dismiss the dialog without writing anything
        // back.
        filterRequest = viewModel.filterRequest.copy()
        filterTracker = viewModel.unitFilterTracker.copy()

        // The lists are copied element by element, so toggling a chip here leaves the view model's
        // lists untouched until submit.
        selectedCities.addAll(viewModel.selectedCities)
        selectedDistricts.addAll(viewModel.selectedDistricts)
        selectedProjects.addAll(viewModel.selectedProjects)
        selectedAcd.addAll(viewModel.priceItems)
        selectedBedroomTypes.addAll(viewModel.sortItems)
        selectedCategories.addAll(viewModel.handoverItems)
        selectedViewTypes.addAll(viewModel.selectedViewTypes)

        // Categories depend on the restored villa/apartment flags, so this runs before the type
        // chips are styled. Project statuses are copied inside setupProjectStatusFlow rather than
        // above.
        setupCategoryFlow()
        setupCityFlow()
        setupTypeButtons()

        setupProjectStatusFlow()
        setupBedroomTypes()
        setupLocationFlow()
        observeCurrency()
        setupAreaSlider()
        // Runs the whole location cascade for the restored state: cities load districts, districts
        // load projects, and projects load view types, each pruning its selections. It also
        // rebuilds the location chips that setupLocationFlow built just before.
        updateLocationFilter()
        updateAcdText()
        // Fetches once for the restored request so the button shows a count before the user
        // changes anything.
        submitFilter()

        // Each label opens a dropdown. The result comes back through onSelectDropDown.
        view.findViewById<AppCompatTextView>(R.id.text_acd).setOnClickListener {
            openDropDown("Select completion year", DropDownType.ACD)
        }

        view.findViewById<AppCompatTextView>(R.id.text_view_type).setOnClickListener {
            openDropDown("Select view type", DropDownType.VIEW_TYPE)
        }

        view.findViewById<AppCompatTextView>(R.id.text_project).setOnClickListener {
            openDropDown("Select project", DropDownType.PROJECT)
        }

        // With ThreadMode.MAIN, a post from the main thread runs onSubmitFilter before post
        // returns, so the view model is updated before dismiss.
        view.findViewById<AppCompatButton>(R.id.button_filter).setOnClickListener {
            if (view.findViewById<AppCompatButton>(R.id.button_filter).isClickable) {
                EventBus.getDefault().post(FilterSubmitEvent())
                dismiss()
            }
        }

        // Nothing is written to the view model here. The working copies are dropped with the
        // dialog.
        view.findViewById<AppCompatTextView>(R.id.text_reset).setOnClickListener {
            dismiss()
            EventBus.getDefault().post(FilterResetEvent())
        }
        // Turns the load state of the count request into the button's text and clickability. The
        // observer is bound to the fragment's lifecycle.
        viewModel.unitListViewState.observe(this, Observer { loadState ->
            when (loadState) {
                LoadState.LOADED -> {
                    // keyword, read as a number, is the unit count. A count of 0 disables the
                    // button, and a count of 1250 gives "Show " plus formatNumber(1250) plus "
                    // Units".
                    if (viewModel.keyword.toInt() == 0) {
                        view.findViewById<AppCompatButton>(R.id.button_filter).text = "No units found"
                        view.findViewById<AppCompatButton>(R.id.button_filter).isClickable = false
                    } else {
                        view.findViewById<AppCompatButton>(R.id.button_filter).text = "Show ${formatNumber(viewModel.keyword.toInt())} Units"
                        view.findViewById<AppCompatButton>(R.id.button_filter).isClickable = true
                    }
                    view.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
                }
                LoadState.LOADING -> {
                    view.findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
                    // The button stays usable while a count loads. Only a count of 0 or an error
                    // disables it.
                    view.findViewById<AppCompatButton>(R.id.button_filter).isClickable = true
                }
                LoadState.ERROR -> {
                    view.findViewById<AppCompatButton>(R.id.button_filter).text = "No units found"
                    view.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
                    view.findViewById<AppCompatButton>(R.id.button_filter).isClickable = false
                }
            }
        })
    }

    /**
     * Sets the area range from the lookup, or from 100 and 12000 when the lookup has none. It then
     * restores a saved range and attaches the live and release listeners. Thumbs move in steps of
     * 100.
     */
    fun setupAreaSlider() {
        view?.findViewById<AppCompatTextView>(R.id.text_from_area)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.text_to_area)?.visibility = View.VISIBLE

        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.setMin(viewModel.filterLookUpResponse?.data?.area?.minValue?.toInt() ?: "100".toInt())
        // The tracked range starts at the full bounds, so an untouched slider sends no area
        // filter.
        minArea = viewModel.filterLookUpResponse?.data?.area?.minValue?.toInt() ?: "100".toInt()

        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.setMax(viewModel.filterLookUpResponse?.data?.area?.maxValue?.toInt() ?: "12000".toInt())
        maxArea = viewModel.filterLookUpResponse?.data?.area?.maxValue?.toInt() ?: "12000".toInt()

        view?.findViewById<AppCompatTextView>(R.id.text_min_value_area)?.text = "${formatNumber(viewModel.filterLookUpResponse?.data?.area?.minValue?.toInt() ?: "1".toInt())} SqFt."
        view?.findViewById<AppCompatTextView>(R.id.text_max_value_area)?.text = "${formatNumber(viewModel.filterLookUpResponse?.data?.area?.maxValue?.toInt() ?: "12000".toInt())} SqFt."

        // Runs after the new min and max are set and before the restored values are applied, so
        // the thumbs start at the new bounds.
        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.repositionThumbs()

        if (filterTracker.isAreaFilterSelected) {
            // In this class the flag is set only together with numeric minArea and maxArea
            // strings, which toInt needs here.
            view?.findViewById<MultiSlider>(R.id.seekBar_area)?.getThumb(0)?.setValue(filterRequest.minArea.toInt())
            view?.findViewById<MultiSlider>(R.id.seekBar_area)?.getThumb(1)?.setValue(filterRequest.maxArea.toInt())
            view?.findViewById<AppCompatTextView>(R.id.text_min_value_area)?.text = "${formatNumber(filterRequest.minArea.toInt())} SqFt."
            view?.findViewById<AppCompatTextView>(R.id.text_max_value_area)?.text = "${formatNumber(filterRequest.maxArea.toInt())} SqFt."
            // The tracked range follows, so dragging one thumb keeps the other restored end.
            minArea = filterRequest.minArea.toInt()
            maxArea = filterRequest.maxArea.toInt()
        }

        // Thumb 0 is the lower end and thumb 1 the upper. Only the fields and labels change while
        // dragging. The request changes on release.
        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            if (thumbIndex == 0) {
                minArea = value
                view?.findViewById<AppCompatTextView>(R.id.text_min_value_area)?.text = "${formatNumber(value)} SqFt."
            } else if (thumbIndex == 1) {
                maxArea = value
                view?.findViewById<AppCompatTextView>(R.id.text_max_value_area)?.text = "${formatNumber(value)} SqFt."
            }
        }
        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.setOnTrackingChangeListener(areaSliderListener)
        view?.findViewById<MultiSlider>(R.id.seekBar_area)?.setStep(100)
    }

    /**
     * Each currency emission reconfigures the price slider. Bounds come from the lookup, or from 1
     * and 50000000, converted unless the currency is AED. A saved AED range is then restored, and
     * the listeners are attached again, replacing the previous ones.
     */
    fun observeCurrency() {
        viewModel.selectedCurrency.observe(this, Observer {
            it?.let {
                currency = it

                view?.findViewById<AppCompatTextView>(R.id.text_from)?.visibility = View.VISIBLE
                view?.findViewById<AppCompatTextView>(R.id.text_to)?.visibility = View.VISIBLE

                // With AED and lookup bounds 500000 and 20000000, the slider spans exactly those
                // values and the labels read "AED " plus each formatted bound.
                if (currency == "AED") {
                    view?.findViewById<MultiSlider>(R.id.seekBar)?.setMin(viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt())
                    // The tracked range resets to the bounds on every emission, so a currency
                    // change starts from the full range unless a saved filter is restored below.
                    minPrice = viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt()

                    view?.findViewById<MultiSlider>(R.id.seekBar)?.setMax(viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "50000000".toInt())
                    maxPrice = viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "50000000".toInt()

                    view?.findViewById<AppCompatTextView>(R.id.text_min_value)?.text = "${currency} ${formatNumber(viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt())}"
                    view?.findViewById<AppCompatTextView>(R.id.text_max_value)?.text = "${currency} ${formatNumber(viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "1".toInt())}"
                } else {
                    // For other currencies, both the slider bounds and the tracked values pass
                    // through convertPrice, so everything on this slider is in the displayed
                    // currency.
                    view?.findViewById<MultiSlider>(R.id.seekBar)?.setMin(viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt())).toInt())
                    minPrice = viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt())).toInt()

                    view?.findViewById<MultiSlider>(R.id.seekBar)?.setMax(viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "50000000".toInt())).toInt())
                    maxPrice = viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "50000000".toInt())).toInt()

                    view?.findViewById<AppCompatTextView>(R.id.text_min_value)?.text = "${currency} ${formatNumber(viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.minValue?.toInt() ?: "1".toInt())).toInt())}"
                    view?.findViewById<AppCompatTextView>(R.id.text_max_value)?.text = "${currency} ${formatNumber(viewModel.convertPrice((viewModel.filterLookUpResponse?.data?.price?.maxValue?.toInt() ?: "50000000".toInt())).toInt())}"
                }

                // Runs after the new bounds are set and before any restored value is applied, so
                // the thumbs start inside the new range.
                view?.findViewById<MultiSlider>(R.id.seekBar)?.repositionThumbs()

                // The restored price range, stored in AED in the request, is applied to the thumbs
                // through convertPrice.
                if (filterTracker.isPriceFilterApplied) {
                    view?.findViewById<MultiSlider>(R.id.seekBar)?.getThumb(0)?.setValue(viewModel.convertPrice(filterRequest.minPrice.toInt()))
                    view?.findViewById<MultiSlider>(R.id.seekBar)?.getThumb(1)?.setValue(viewModel.convertPrice(filterRequest.maxPrice.toInt()))
                    view?.findViewById<AppCompatTextView>(R.id.text_min_value)?.text = "${currency} ${formatNumber(viewModel.convertPrice(filterRequest.minPrice.toInt()))}"
                    view?.findViewById<AppCompatTextView>(R.id.text_max_value)?.text = "${currency} ${formatNumber(viewModel.convertPrice(filterRequest.maxPrice.toInt()))}"
                    // The tracked range follows, so dragging one thumb keeps the other restored end.
                    minPrice = viewModel.convertPrice(filterRequest.minPrice.toInt())
                    maxPrice = viewModel.convertPrice(filterRequest.maxPrice.toInt())
                }

                // Labels follow the thumbs in the displayed currency. The request changes only on
                // release, in priceSliderListener.
                view?.findViewById<MultiSlider>(R.id.seekBar)?.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
                    if (thumbIndex == 0) {
                        minPrice = value
                        view?.findViewById<AppCompatTextView>(R.id.text_min_value)?.text = "${currency} ${formatNumber(value)}"
                    } else if (thumbIndex == 1) {
                        maxPrice = value
                        view?.findViewById<AppCompatTextView>(R.id.text_max_value)?.text = "${currency} ${formatNumber(value)}"
                    }
                }
                view?.findViewById<MultiSlider>(R.id.seekBar)?.setOnTrackingChangeListener(priceSliderListener)
                // A step of 250000 in displayed-currency units.
                view?.findViewById<MultiSlider>(R.id.seekBar)?.setStep(250000)
            }
        })
    }
    /**
     * Fetches for the dialog's working request. The view model's own filter changes only on
     * submit.
     */
    fun submitFilter() {
        viewModel.fetchUnits(filterRequest)
    }
    /**
     * Loads projects for the chosen districts, or for every district when none is chosen. It then
     * shows the project row only if projectsFromDistricts is non-empty, prunes the project
     * selection and passes the change on to view types.
     */
    fun refreshLocations() {
        // When no district is selected, projects come from every district, and a location change
        // clears the project selection; the opening cascade keeps the restored one.
        if (selectedDistricts.size > 0) {
            viewModel.loadProjects(selectedDistricts)
        } else {
            viewModel.loadProjects(viewModel.districts)
            if (isResumed) selectedProjects.clear()
        }

        // Read right after loadProjects returns. The visibility check and the pruning below use
        // whatever the list holds at that point.
        val filteredProjects = viewModel.projectsFromDistricts

        // Parsed as (size ?: 0) > 0, so a null list hides the row the same way an empty one does.
        if (filteredProjects?.size ?: 0 > 0) {
            view?.findViewById<LinearLayout>(R.id.layout_project)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_project)?.visibility = View.GONE
        }

        // Keep only the selected projects that are still offered
        val filteredSelections = ArrayList<ProjectInfo>()
        selectedProjects.forEachIndexed { index, item ->
            if (viewModel.projectsFromDistricts.any { it.projectId == selectedProjects[index].projectId }) {
                filteredSelections.add(selectedProjects[index])
            }
        }

        selectedProjects = filteredSelections
        // The request's projects and the label are rebuilt from the pruned list before view types
        // are refreshed, because view types are loaded from the selected projects.
        updateProjectFilter()
        refreshViewTypes()
    }

    /**
     * Loads view types for the selected projects and shows the row only when some exist. Otherwise
     * it clears the selection and hides the row. In every case it prunes by value and rebuilds the
     * viewType request field and label.
     */
    private fun refreshViewTypes() {
        if (selectedProjects.size > 0) {
            viewModel.loadViewTypes(selectedProjects)

            if (viewModel.viewTypes?.size ?: 0 > 0) {
                view?.findViewById<LinearLayout>(R.id.layout_view_type)?.visibility = View.VISIBLE
            } else {
                selectedViewTypes.clear()
                view?.findViewById<LinearLayout>(R.id.layout_view_type)?.visibility = View.GONE
            }
        } else {
            selectedViewTypes.clear()
            view?.findViewById<LinearLayout>(R.id.layout_view_type)?.visibility = View.GONE
        }

        // Keep only the selected view types that are still offered
        val filteredSelections = ArrayList<FilterItemInfo>()
        selectedViewTypes.forEachIndexed { index, item ->
            if (viewModel.viewTypes.any { it.value == selectedViewTypes[index].value }) {
                filteredSelections.add(selectedViewTypes[index])
            }
        }

        selectedViewTypes = filteredSelections
        updateViewTypeFilter()
    }

    /**
     * Builds the status chips from the lookup's projectStatus list. A tap toggles the status,
     * restyles all chips, rebuilds propertyStatus from the values and fetches a count.
     */
    fun setupProjectStatusFlow() {
        val projectStatusItems = arrayListOf<FilterItemInfo>()
        viewModel.filterLookUpResponse?.data?.projectStatus?.let { projectStatusItems.addAll(it) }

        // A copy, as for the other selections: status toggles reach viewModel.villaFilterItems
        // only when the filter is submitted.
        selectedProjectStatuses = ArrayList(viewModel.villaFilterItems)

        val flowLayout = view?.findViewById<TagFlowLayout>(R.id.flow_layout_project_status)
        flowLayout?.let {
            // A fresh adapter is created on each call, and its getView styles each chip by whether
            // the current selection list contains it.
            val flowAdapter = object : TagAdapter<FilterItemInfo>(projectStatusItems) {
                override fun getView(parent: FlowLayout, position: Int, filterItemInfo: FilterItemInfo): View {
                    val view = requireActivity().layoutInflater.inflate(R.layout.filter_flow_item, requireView().findViewById(R.id.flow_layout_project_status), false)
                    val textItem = view.findViewById<AppCompatTextView>(R.id.text_item)
                    textItem.text = filterItemInfo.label

                    // Membership uses FilterItemInfo's equals, so a restored status shows as
                    // selected only if it compares equal to the lookup item.
                    if (selectedProjectStatuses.contains(filterItemInfo)) {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_accent)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    } else {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_bg_normal)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.semi_transparent_black))
                    }

                    textItem.setOnClickListener {
                        if (selectedProjectStatuses.contains(filterItemInfo)) {
                            selectedProjectStatuses.remove(filterItemInfo)
                        } else {
                            selectedProjectStatuses.add(filterItemInfo)
                        }
                        // Calls TagAdapter's notifyDataChanged, which lays out every chip again so
                        // the new selection is reflected.
                        notifyDataChanged()
                        // Rebuilt from scratch on each tap. A status with a null value is sent as
                        // "".
                        filterRequest.propertyStatus.clear()
                        if (selectedProjectStatuses.size > 0) {
                            selectedProjectStatuses.forEachIndexed { index, item ->
                                filterRequest.propertyStatus.add(selectedProjectStatuses[index].value ?: "")
                            }
                        }
                        submitFilter()
                    }
                    return view
                }
            }
            it.adapter = flowAdapter
        }
    }

    /**
     * Builds the bedroom-type chips from the lookup. A tap toggles the type, rebuilds bedroomsType
     * and the bedroom tracker flag, and fetches a count.
     */
    fun setupBedroomTypes() {
        val bedroomTypeItems = arrayListOf<FilterItemInfo>()
        viewModel.filterLookUpResponse?.data?.bedroomType?.let { bedroomTypeItems.addAll(it) }

        val flowLayout = view?.findViewById<TagFlowLayout>(R.id.flow_layout_bed_room_type)
        flowLayout?.let {
            val flowAdapter = object : TagAdapter<FilterItemInfo>(bedroomTypeItems) {
                override fun getView(parent: FlowLayout, position: Int, filterItemInfo: FilterItemInfo): View {
                    val view = requireActivity().layoutInflater.inflate(R.layout.filter_flow_item, requireView().findViewById(R.id.flow_layout_bed_room_type), false)
                    val textItem = view.findViewById<AppCompatTextView>(R.id.text_item)
                    textItem.text = filterItemInfo.label

                    if (selectedBedroomTypes.contains(filterItemInfo)) {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_accent)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    } else {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_bg_normal)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.semi_transparent_black))
                    }

                    textItem.setOnClickListener {
                        if (selectedBedroomTypes.contains(filterItemInfo)) {
                            selectedBedroomTypes.remove(filterItemInfo)
                        } else {
                            selectedBedroomTypes.add(filterItemInfo)
                        }
                        notifyDataChanged()
                        filterRequest.bedroomsType.clear()
                        // Cleared first, so deselecting the last type leaves bedroomsType empty
                        // and the flag false.
                        filterTracker.isBedroomFilterApplied = false
                        if (selectedBedroomTypes.size > 0) {
                            filterTracker.isBedroomFilterApplied = true
                            selectedBedroomTypes.forEachIndexed { index, item ->
                                filterRequest.bedroomsType.add(selectedBedroomTypes[index].value ?: "")
                            }
                        }
                        submitFilter()
                    }
                    return view
                }
            }
            it.adapter = flowAdapter
        }
    }

    /**
     * Builds chips for viewModel.districts. A tap toggles the district and runs the district
     * cascade. When there are more than five districts, it also wires the show-more toggle, which
     * rebuilds this flow.
     */
    fun setupLocationFlow() {
        val locationItems = arrayListOf<District>()
        // The list is copied into the adapter's own list, so a later change to viewModel.districts
        // needs another call to show up here.
        viewModel.districts?.let { locationItems.addAll(it) }

        val flowLayout = view?.findViewById<TagFlowLayout>(R.id.flow_layout_location)
        flowLayout?.let {
            val flowAdapter = object : TagAdapter<District>(locationItems) {
                override fun getView(parent: FlowLayout, position: Int, districtItemInfo: District): View {
                    val view = requireActivity().layoutInflater.inflate(R.layout.filter_flow_item, requireView().findViewById(R.id.flow_layout_location), false)

                    // Only the first five locations are shown until the list is expanded
                    if (!showAllLocations && position >= 5) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }

                    val textItem = view.findViewById<AppCompatTextView>(R.id.text_item)
                    textItem.text = districtItemInfo.districtValue

                    if (selectedDistricts.contains(districtItemInfo)) {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_accent)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    } else {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_bg_normal)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.semi_transparent_black))
                    }

                    textItem.setOnClickListener {
                        if (selectedDistricts.contains(districtItemInfo)) {
                            selectedDistricts.remove(districtItemInfo)
                        } else {
                            selectedDistricts.add(districtItemInfo)
                        }
                        notifyDataChanged()
                        // The district field is updated before refreshLocations, which reloads
                        // projects for the new district set.
                        updateDistrictFilter()
                        refreshLocations()
                    }
                    return view
                }
            }
            it.adapter = flowAdapter
        }

        // With five or fewer districts every chip is already visible, so the toggle is not shown.
        if (viewModel.districts.size > 5) {
            view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.visibility = View.VISIBLE

            // The underline flag is OR-ed into the existing paint flags, so flags that are already
            // set stay.
            view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.setPaintFlags(view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.setOnClickListener {
                // Flipping the flag and rebuilding the adapter is what shows or hides the chips
                // from position 5 onward. The rebuild also attaches a new click listener in place
                // of this one.
                showAllLocations = !showAllLocations

                if (showAllLocations) {
                    view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.text = "Show less"
                } else {
                    view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.text = "Show more"
                }
                setupLocationFlow()
            }
        } else {
            // INVISIBLE keeps the toggle's space in the layout, unlike GONE.
            view?.findViewById<AppCompatTextView>(R.id.text_show_more_locations)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Tints both type chips' icons in the accent color, then attaches click handlers. The chips
     * are styled from the restored tracker flags.
     */
    fun setupTypeButtons() {
        view?.findViewById<AppCompatTextView>(R.id.text_villa)?.apply { tintCompoundDrawables(this, R.color.accent_color) }
        view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.apply { tintCompoundDrawables(this, R.color.accent_color) }

        // updateTypeFilter must run before refreshCategorySelection, because getTypeItems picks
        // the category list from the tracker flags that updateTypeFilter sets.
        view?.findViewById<AppCompatTextView>(R.id.text_villa)?.setOnClickListener {view?.findViewById<AppCompatTextView>(R.id.text_villa)?.let { it1 -> setChipSelected(it1, !view?.findViewById<AppCompatTextView>(R.id.text_villa)?.isSelected!!) } ; updateTypeFilter(); refreshCategorySelection(); submitFilter()}
        view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.setOnClickListener {view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.let { it1 -> setChipSelected(it1, !view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.isSelected!!) } ; updateTypeFilter(); refreshCategorySelection(); submitFilter()}

        // Only the chip styling is restored here. The request's propertyType keeps the copied
        // values until a chip is tapped.
        if (filterTracker.isVillaSelected) {
            view?.findViewById<AppCompatTextView>(R.id.text_villa)?.let { setChipSelected(it, true) }
        } else {
            view?.findViewById<AppCompatTextView>(R.id.text_villa)?.let { setChipSelected(it, false) }
        }

        if (filterTracker.isApartmentSelected) {
            view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.let { setChipSelected(it, true) }
        } else {
            view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.let { setChipSelected(it, false) }
        }

    }

    /**
     * Shows the categories for the current villa/apartment choice, or hides the category row when
     * there are none. It always builds a new adapter, even an empty one.
     */
    fun setupCategoryFlow() {
        val categoryItems = arrayListOf<FilterItemInfo>()
        if (getTypeItems() == null || getTypeItems().isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.layout_category)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_category)?.visibility = View.VISIBLE
            // getTypeItems is called again for the items, so the list the adapter holds comes from
            // the same tracker state as the visibility check.
            categoryItems.addAll(getTypeItems())
        }

        val flowLayout = view?.findViewById<TagFlowLayout>(R.id.flow_layout_category)
        flowLayout?.let {
            val flowAdapter = object : TagAdapter<FilterItemInfo>(categoryItems) {
                override fun getView(parent: FlowLayout, position: Int, filterItemInfo: FilterItemInfo): View {
                    val view = requireActivity().layoutInflater.inflate(R.layout.filter_flow_item, requireView().findViewById(R.id.flow_layout_location), false)
                    val textItem = view.findViewById<AppCompatTextView>(R.id.text_item)
                    textItem.text = filterItemInfo.label

                    if (selectedCategories.contains(filterItemInfo)) {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_accent)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    } else {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_bg_normal)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.semi_transparent_black))
                    }

                    textItem.setOnClickListener {
                        if (selectedCategories.contains(filterItemInfo)) {
                            selectedCategories.remove(filterItemInfo)
                        } else {
                            selectedCategories.add(filterItemInfo)
                        }
                        // The category request field is rebuilt after the toggle and before the
                        // fetch.
                        notifyDataChanged()
                        updateCategoryFilter()
                        submitFilter()
                    }
                    return view
                }
            }
            it.adapter = flowAdapter
        }
    }

    /**
     * Builds a chip per city in viewModel.cities. A tap toggles the city and runs the full
     * location cascade before fetching.
     */
    fun setupCityFlow() {
        val cityItems = arrayListOf<City>()
        viewModel.cities?.let { cityItems.addAll(it) }
        val flowLayout = view?.findViewById<TagFlowLayout>(R.id.flow_layout_city)
        flowLayout?.let {
            val flowAdapter = object : TagAdapter<City>(cityItems) {
                override fun getView(parent: FlowLayout, position: Int, cityInfo: City): View {
                    val view = requireActivity().layoutInflater.inflate(R.layout.filter_flow_item, requireView().findViewById(R.id.flow_layout_location), false)
                    val textItem = view.findViewById<AppCompatTextView>(R.id.text_item)
                    textItem.text = cityInfo.cityValue

                    if (selectedCities.contains(cityInfo)) {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_accent)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    } else {
                        textItem.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_filter_border_bg_normal)
                        textItem.setTextColor(ContextCompat.getColor(requireActivity(), R.color.semi_transparent_black))
                    }

                    textItem.setOnClickListener {
                        if (selectedCities.contains(cityInfo)) {
                            selectedCities.remove(cityInfo)
                        } else {
                            selectedCities.add(cityInfo)
                        }
                        notifyDataChanged()
                        // Rebuilds propertyCity and reloads districts, projects and view types for
                        // the new city set.
                        updateLocationFilter()
                        submitFilter()
                    }
                    return view
                }
            }
            it.adapter = flowAdapter
        }
    }

    /**
     * Rebuilds propertyCity from cityValue and loads districts for the chosen cities, or for all
     * cities when none is chosen. It hides the location row when no districts come back, prunes
     * the districts, rebuilds the location chips and hands on to the project step. It does not
     * fetch by itself.
     */
    fun updateLocationFilter() {
        filterRequest.propertyCity.clear()
        filterTracker.isCityFilterSelected = false
        if (selectedCities.size > 0) {
            filterTracker.isCityFilterSelected = true
            filterRequest.propertyCity = selectedCities.map { it.cityValue } as ArrayList<String>
        }

        if (selectedCities.size > 0) {
            // An empty city selection means every city, not none, so every district stays
            // available.
            viewModel.loadDistricts(selectedCities)
        } else {
            viewModel.loadDistricts(viewModel.cities)
        }

        if (viewModel.districts.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.layout_location)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_location)?.visibility = View.VISIBLE
        }

        // Keep only the selected districts that are still offered
        val filteredSelections = ArrayList<District>()
        selectedDistricts.forEachIndexed { index, item ->
            if (viewModel.districts.any { it.districtValue == selectedDistricts[index].districtValue }) {
                filteredSelections.add(selectedDistricts[index])
            }
        }
        selectedDistricts = filteredSelections

        // Rebuilt after pruning, so chips for dropped districts no longer show as selected.
        setupLocationFlow()
        updateDistrictFilter()
        refreshLocations()
    }

    /**
     * Reads both type chips' isSelected state and resolves each type's request value by its lookup
     * label, "Villas" or "Apartments". It sets the tracker flags to match. A chip whose label is
     * missing from the lookup still sets its flags but adds no value.
     */
    fun updateTypeFilter() {
        filterRequest.propertyType.clear()
        filterTracker.isTypeFilterApplied = false
        filterTracker.isVillaSelected = false
        filterTracker.isApartmentSelected = false
        // With both chips selected, propertyType holds the villa value and then the apartment
        // value, and both flags are true, so getTypeItems returns combinedItems.
        if (view?.findViewById<AppCompatTextView>(R.id.text_villa)?.isSelected!!) {
            viewModel.filterLookUpResponse?.data?.propertyType?.firstOrNull { it.label == "Villas" }?.value?.let {
                filterRequest.propertyType.add(
                    it
                )
            }
            filterTracker.isTypeFilterApplied = true
            filterTracker.isVillaSelected = true
        }
        if (view?.findViewById<AppCompatTextView>(R.id.text_apartment)?.isSelected!!) {
            viewModel.filterLookUpResponse?.data?.propertyType?.firstOrNull { it.label == "Apartments" }?.value?.let {
                filterRequest.propertyType.add(
                    it
                )
            }
            filterTracker.isTypeFilterApplied = true
            filterTracker.isApartmentSelected = true
        }
    }

    /**
     * Keeps only the categories still offered for the new type choice, matched on both value and
     * label. It then rebuilds the chips and the category field and fetches. If villa stays
     * selected and apartment is cleared, the items switch to villaCategoryItems and an
     * apartment-only category is dropped.
     */
    fun refreshCategorySelection() {
        val typeItems = getTypeItems()
        val filteredSelections = ArrayList<FilterItemInfo>()
        selectedCategories.forEachIndexed { index, item ->
            if (typeItems.any { it.value == selectedCategories[index].value && it.label == selectedCategories[index].label }) {
                filteredSelections.add(selectedCategories[index])
            }
        }
        selectedCategories = filteredSelections
        setupCategoryFlow()
        updateCategoryFilter()
        submitFilter()
    }

    /**
     * Chooses the category list from the two type flags. When neither type is chosen the list is
     * empty, which hides the category row and clears every category selection.
     */
    private fun getTypeItems(): ArrayList<FilterItemInfo> {
        return if (filterTracker.isVillaSelected && filterTracker.isApartmentSelected) {
            viewModel.combinedItems
        } else if (filterTracker.isVillaSelected) {
            viewModel.villaCategoryItems
        } else if (filterTracker.isApartmentSelected) {
            viewModel.apartmentItems
        } else {
            arrayListOf()
        }
    }

    fun updateCategoryFilter() {
        // Cleared first, so an empty selection sends no category and leaves the flag false.
        filterRequest.category.clear()
        filterTracker.isCategorySelected = false
        if (selectedCategories?.size ?: 0 > 0) {
            filterTracker.isCategorySelected = true
            // Each value goes through a string template, so a null value becomes the text "null".
            filterRequest.category = selectedCategories.mapIndexed { index, item ->
                "${selectedCategories[index].value}"
            } as ArrayList<String>
        }
    }

    fun updateDistrictFilter() {
        filterRequest.district.clear()
        filterTracker.isLocationFilterApplied = false
        if (selectedDistricts?.size ?: 0 > 0) {
            filterTracker.isLocationFilterApplied = true
            filterRequest.district = selectedDistricts.map { it.districtValue } as ArrayList<String>
        }
    }

    /**
     * Rebuilds anticipatedCompletionDate and its flag from the ACD selection, then sets the label.
     * One choice shows its label, none shows "Select", and three show "3 selected".
     */
    fun updateAcdText() {
        filterRequest.anticipatedCompletionDate.clear()
        filterTracker.isACDFilterSelected = false
        if (selectedAcd?.size ?: 0 > 0) {
            filterTracker.isACDFilterSelected = true
            filterRequest.anticipatedCompletionDate = selectedAcd.mapIndexed { index, item ->
                "${selectedAcd[index].value}"
            } as ArrayList<String>
        }

        if (selectedAcd?.size ?: 0 == 1) {
            view?.findViewById<AppCompatTextView>(R.id.text_acd)?.text = selectedAcd[0].label
        } else if (selectedAcd?.size ?: 0 == 0) {
            view?.findViewById<AppCompatTextView>(R.id.text_acd)?.text = "Select"
        } else {
            view?.findViewById<AppCompatTextView>(R.id.text_acd)?.text = "${selectedAcd.size} selected"
        }
    }

    /**
     * Works the same way for view types: the viewType field, its flag and the label all come from
     * selectedViewTypes.
     */
    private fun updateViewTypeFilter() {
        filterRequest.viewType.clear()
        filterTracker.isViewTypeSelected = false
        if (selectedViewTypes?.size ?: 0 > 0) {
            filterTracker.isViewTypeSelected = true
            filterRequest.viewType = selectedViewTypes.mapIndexed { index, item ->
                "${selectedViewTypes[index].value}"
            } as ArrayList<String>
        }

        if (selectedViewTypes?.size ?: 0 == 1) {
            view?.findViewById<AppCompatTextView>(R.id.text_view_type)?.text = selectedViewTypes[0].label
        } else if (selectedViewTypes?.size ?: 0 == 0) {
            view?.findViewById<AppCompatTextView>(R.id.text_view_type)?.text = "Select"
        } else {
            view?.findViewById<AppCompatTextView>(R.id.text_view_type)?.text = "${selectedViewTypes.size} selected"
        }
    }

    /**
     * Sends the selected project ids followed by every entry of viewModel.labels. The project flag
     * is set only for a user selection. With two selected ids and one label, three ids are sent
     * and the text reads "2 selected". With labels alone, the flag stays false and the text reads
     * "Select".
     */
    private fun updateProjectFilter() {
        filterRequest.projects.clear()
        filterTracker.isProjectFilterSelected = false

        // Nothing selected and no preset projects: leave the project filter empty
        if (selectedProjects?.size ?: 0 <= 0 && viewModel.labels.isEmpty()) {
            view?.findViewById<AppCompatTextView>(R.id.text_project)?.text = "Select"
            return
        }

        if (selectedProjects?.size ?: 0 > 0) {
            filterTracker.isProjectFilterSelected = true
        }

        // toCollection gives a mutable ArrayList, so the labels can be appended before it becomes
        // the request's list.
        val projectIds = selectedProjects.map { it.projectId }.toCollection(arrayListOf())
        if (viewModel.labels.isNotEmpty()) {
            projectIds.addAll(viewModel.labels)
        }
        filterRequest.projects = projectIds

        if (selectedProjects?.size ?: 0 == 1) {
            view?.findViewById<AppCompatTextView>(R.id.text_project)?.text = selectedProjects[0].projectValue
        } else if (selectedProjects?.size ?: 0 == 0) {
            view?.findViewById<AppCompatTextView>(R.id.text_project)?.text = "Select"
        } else {
            view?.findViewById<AppCompatTextView>(R.id.text_project)?.text = "${selectedProjects.size} selected"
        }
    }
    /**
     * Opens the multi-select dialog with the current selection for view types or ACD, or an empty
     * list for projects. The project selection is passed in every case. The dialog receives the
     * dialog's own list instances, and its result returns through FilterDropDownSelectionEvent.
     */
    fun openDropDown(title: String, dropDownType: DropDownType) {
        val dropdownData = when (dropDownType) {
            DropDownType.VIEW_TYPE -> selectedViewTypes
            DropDownType.ACD -> selectedAcd
            else -> ArrayList<FilterItemInfo>()
        }
        val projectInfoList: java.util.ArrayList<ProjectInfo> = selectedProjects
        val dropDownDialog = FilterDropDownDialog(title, dropDownType, dropdownData, projectInfoList)
        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        dropDownDialog.show(requireActivity().supportFragmentManager.beginTransaction(), "MultiSelectDropDownDialogFragment")
    }

    /**
     * Sets the selected state first and then styles from it. A selected chip gets white text and
     * icons on the accent background, and an unselected one gets semi-transparent black text with
     * accent icons.
     */
    fun setChipSelected(view: AppCompatTextView, isSelected: Boolean) {
        view.isSelected = isSelected

        if (view.isSelected) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_accent))
            tintCompoundDrawables(view, R.color.white)
        } else {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.semi_transparent_black))
            view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_bg_normal))
            tintCompoundDrawables(view, R.color.accent_color)
        }
    }

    /**
     * SRC_IN keeps each drawable's shape and replaces its colors with the given one. The loop
     * covers all four compound slots, and empty slots are skipped.
     */
    private fun tintCompoundDrawables(view: TextView, color: Int) {
        for (drawable in view.getCompoundDrawables()) {
            drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Runs on every start, after the dialog exists. It stretches the window to full screen and
     * makes the window background transparent, so only the inflated layout shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The dialog's view with the given id (the Java listeners' cached-view lookup). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * The owner of a chip's click listener in one tag flow (CityClickListener and the others): the
     * dialog, and that flow's adapter, whose chips refresh() inflates again.
     */
    open class TagHolder(@JvmField val fragment: UnitFilterDialogFragment, private val adapter: TagAdapter<*>) {
        // Returns the same reference as the JvmField fragment field.
        fun getFragment(): UnitFilterDialogFragment = fragment

        // Lays out every chip of the owning flow again, so their styling follows the current
        // selection.
        fun refresh() = adapter.notifyDataChanged()
    }

    /**
     * Adds nothing to TagHolder. Only the type tells the holders apart.
     */
    class CityHolder(fragment: UnitFilterDialogFragment, adapter: TagAdapter<*>) : TagHolder(fragment, adapter)

    class DistrictHolder(fragment: UnitFilterDialogFragment, adapter: TagAdapter<*>) : TagHolder(fragment, adapter)

    class CategoryHolder(fragment: UnitFilterDialogFragment, adapter: TagAdapter<*>) : TagHolder(fragment, adapter)

    class BedroomHolder(fragment: UnitFilterDialogFragment, adapter: TagAdapter<*>) : TagHolder(fragment, adapter)

    class PropertyStatusHolder(fragment: UnitFilterDialogFragment, adapter: TagAdapter<*>) : TagHolder(fragment, adapter)

    /**
     * ACD and VIEW_TYPE send the current FilterItemInfo selection to the dropdown and get
     * selectedItems back. PROJECT sends the project list and gets selectedProjectInfo back.
     */
    enum class DropDownType {
        PROJECT, VIEW_TYPE, ACD
    }

}
