/*
 * Handles the three buttons of the quick-filter sheet. The kind passed in with the fragment
 * selects the action: dismiss, reset or apply. Reset changes only the widgets and the selection
 * lists held by QuickFilterFragment. Apply copies those selections into the view model's filter
 * request and tracker flags, then prunes the selections that depend on them (categories after
 * property type; projects and view types after location) so they still match what is offered.
 * Dismiss and apply each post EventBus events carrying the fragment's filter type and then pop the
 * back stack, and apply posts only after the request is fully updated.
 */
package app.ui.filter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.data.eventbus.ApplyAdvancedFilterEvent;
import com.eldevex.damacagentsapp.android.data.eventbus.QuickFilterApplyEvent;
import com.eldevex.damacagentsapp.android.data.eventbus.UnitQuickFilterDismissEvent;
import com.eldevex.damacagentsapp.android.data.unitlisting.District;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterLookUpApiResponse;
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel;
import com.eldevex.damacagentsapp.android.data.unitlisting.ValueInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.apptik.widget.MultiSlider;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The fragment creates one instance per button, each with its own kind number and a reference to
 * itself, so all three actions share one listener class.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is checked only when a click happens, so an unknown value
     * is accepted here and fails on the first click.
     */
    public final int kind;
    /**
     * Kept as Object and cast to QuickFilterFragment in every branch, so any other type fails with
     * ClassCastException on the first click.
     */
    public final Object fragment;

    // kind 0 dismisses the quick filter, 1 resets its selection, 2 applies it
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EventBus eventBus = EventBus.getDefault();
                // Dismiss posts its event and leaves without touching the view model's request or
                // tracker, so changes made on screen but not applied are dropped.
                String selectedFilterType = ((QuickFilterFragment) this.fragment).selectedFilterType;
                eventBus.post(new UnitQuickFilterDismissEvent(3, selectedFilterType));
                FragmentManager fragmentManager = ((QuickFilterFragment) this.fragment).getFragmentManager();
                // getFragmentManager gives null once the fragment is detached. The event is still
                // posted in that case, but nothing is popped.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return;
            }
            case 1: {
                // Reset works only on the panel for the current filter type. It posts no event and
                // leaves the sheet open, so the user can still apply or dismiss afterwards.
                QuickFilterFragment filterFragment = (QuickFilterFragment) this.fragment;
                String selectedFilterType = filterFragment.selectedFilterType;
                if (selectedFilterType.equals(UnitListingFragment.FilterType.TYPE.getValue())) {
                    AppCompatTextView textApartment = (AppCompatTextView) filterFragment.findCachedView(ViewIds.text_apartment);
                    filterFragment.setFilterSelected(textApartment, false);
                    AppCompatTextView textVilla = (AppCompatTextView) filterFragment.findCachedView(ViewIds.text_villa);
                    filterFragment.setFilterSelected(textVilla, false);
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.PRICE.getValue())) {
                    ((MultiSlider) filterFragment.findCachedView(ViewIds.seekBar)).repositionThumbs();
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.STATUS.getValue())) {
                    // Empties the selected statuses in place, then notifyDataChanged asks the
                    // TagFlowLayout to rebuild its tags from its adapter.
                    filterFragment.projectStatusItems.clear();
                    TagFlowLayout layout = (TagFlowLayout) filterFragment.findCachedView(ViewIds.flow_layout_project_status);
                    layout.getAdapter().notifyDataChanged();
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.BEDROOM.getValue())) {
                    filterFragment.bedroomTypeItems.clear();
                    TagFlowLayout layout = (TagFlowLayout) filterFragment.findCachedView(ViewIds.flow_layout_bed_room_type);
                    layout.getAdapter().notifyDataChanged();
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.LOCATION.getValue())) {
                    // Clearing districts here does not reload projects or view types; that cascade
                    // runs only on apply.
                    filterFragment.districtItems.clear();
                    TagFlowLayout layout = (TagFlowLayout) filterFragment.findCachedView(ViewIds.flow_layout_location);
                    layout.getAdapter().notifyDataChanged();
                }
                return;
            }
            case 2: {
                // Each apply branch rebuilds its request field from scratch. It clears the field
                // and flags first and sets them again only from what is selected now, so
                // deselecting something removes the value it added earlier.
                QuickFilterFragment filterFragment = (QuickFilterFragment) this.fragment;
                String selectedFilterType = filterFragment.selectedFilterType;
                if (selectedFilterType.equals(UnitListingFragment.FilterType.TYPE.getValue())) {
                    filterFragment.getViewModel().getFilterRequest().getPropertyType().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setTypeFilterApplied(false);
                    filterFragment.getViewModel().getUnitFilterTracker().setVillaSelected(false);
                    filterFragment.getViewModel().getUnitFilterTracker().setApartmentSelected(false);
                    TextView textVilla = (AppCompatTextView) filterFragment.findCachedView(ViewIds.text_villa);
                    // The villa tag adds the value of the first lookup property type whose label
                    // equals Villas. Because ignoreCase is false, the match is case-sensitive.
                    if (textVilla.isSelected()) {
                        FilterLookUpApiResponse response = filterFragment.getViewModel().getFilterLookUpResponse();
                        FilterInfo data;
                        Iterable<FilterItemInfo> propertyType;
                        FilterItemInfo villaInfo = null;
                        if (response != null && (data = response.getData()) != null
                                && (propertyType = data.getPropertyType()) != null) {
                            for (FilterItemInfo item : propertyType) {
                                if (StringsKt.equals(item.getLabel(), "Villas", false)) {
                                    villaInfo = item;
                                    break;
                                }
                            }
                        }
                        // With no lookup, no property-type list, no Villas entry or a null value,
                        // nothing is added. The type and villa flags below are set either way.
                        if (villaInfo != null) {
                            String value = villaInfo.getValue();
                            if (value != null) {
                                filterFragment.getViewModel().getFilterRequest().getPropertyType().add(value);
                            }
                        }
                        filterFragment.getViewModel().getUnitFilterTracker().setTypeFilterApplied(true);
                        filterFragment.getViewModel().getUnitFilterTracker().setVillaSelected(true);
                    }
                    TextView textApartment = (AppCompatTextView) filterFragment.findCachedView(ViewIds.text_apartment);
                    // Apartment is checked on its own, after villa. With both tags selected,
                    // propertyType becomes [villa value, apartment value], in that order.
                    if (textApartment.isSelected()) {
                        FilterLookUpApiResponse response = filterFragment.getViewModel().getFilterLookUpResponse();
                        FilterInfo data;
                        Iterable<FilterItemInfo> propertyType;
                        FilterItemInfo apartmentInfo = null;
                        if (response != null && (data = response.getData()) != null
                                && (propertyType = data.getPropertyType()) != null) {
                            for (FilterItemInfo item : propertyType) {
                                if (StringsKt.equals(item.getLabel(), "Apartments", false)) {
                                    apartmentInfo = item;
                                    break;
                                }
                            }
                        }
                        if (apartmentInfo != null) {
                            String value = apartmentInfo.getValue();
                            if (value != null) {
                                filterFragment.getViewModel().getFilterRequest().getPropertyType().add(value);
                            }
                        }
                        filterFragment.getViewModel().getUnitFilterTracker().setTypeFilterApplied(true);
                        filterFragment.getViewModel().getUnitFilterTracker().setApartmentSelected(true);
                    }
                    ArrayList<FilterItemInfo> list;
                    // The categories on offer follow the flags just set: both types give the
                    // combined items, one type gives its own list, and none gives an empty list.
                    // An empty list drops every selected category below.
                    if (filterFragment.getViewModel().getUnitFilterTracker().isVillaSelected() && filterFragment.getViewModel().getUnitFilterTracker().isApartmentSelected()) {
                        list = filterFragment.getViewModel().getCombinedItems();
                    } else if (filterFragment.getViewModel().getUnitFilterTracker().isVillaSelected()) {
                        list = filterFragment.getViewModel().getVillaCategoryItems();
                    } else if (filterFragment.getViewModel().getUnitFilterTracker().isApartmentSelected()) {
                        list = filterFragment.getViewModel().getApartmentItems();
                    } else {
                        list = new ArrayList<>();
                    }
                    // keep only the selected categories still offered for the chosen property types
                    ArrayList<FilterItemInfo> keptCategories = new ArrayList<>();
                    // Each selected category is kept only if some offered item matches both its
                    // value and its label. TextUtils.equals counts two nulls as equal. Example:
                    // selected [A, B] with offered [B, C] keeps [B], and order follows the
                    // selection.
                    int size = filterFragment.getViewModel().getHandoverItems().size();
                    for (int index = 0; index < size; index++) {
                        boolean found = false;
                        for (FilterItemInfo info : list) {
                            if (TextUtils.equals(info.getValue(), ((FilterItemInfo) filterFragment.getViewModel().getHandoverItems().get(index)).getValue())
                                    && TextUtils.equals(info.getLabel(), ((FilterItemInfo) filterFragment.getViewModel().getHandoverItems().get(index)).getLabel())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            keptCategories.add((FilterItemInfo) filterFragment.getViewModel().getHandoverItems().get(index));
                        }
                    }
                    // The pruned list replaces the stored selection before the category request is
                    // rebuilt from it, so the request and the selection stay aligned. An empty
                    // result leaves category cleared and categorySelected false.
                    filterFragment.getViewModel().setHandoverItems(keptCategories);
                    filterFragment.getViewModel().getFilterRequest().getCategory().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setCategorySelected(false);
                    if (filterFragment.getViewModel().getHandoverItems() != null && filterFragment.getViewModel().getHandoverItems().size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setCategorySelected(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> categories = new ArrayList<>();
                        int categoryCount = filterFragment.getViewModel().getHandoverItems().size();
                        for (int index = 0; index < categoryCount; index++) {
                            // Only the values go into the request; labels stay in the view model's
                            // items.
                            categories.add(((FilterItemInfo) filterFragment.getViewModel().getHandoverItems().get(index)).getValue());
                        }
                        filterRequest.setCategory(categories);
                    }
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.PRICE.getValue())) {
                    // Price starts as not applied, with empty bounds. They are written only when
                    // the chosen range is narrower than the lookup range at one end or the other.
                    filterFragment.getViewModel().getUnitFilterTracker().setPriceFilterApplied(false);
                    filterFragment.getViewModel().getFilterRequest().setMinPrice("");
                    filterFragment.getViewModel().getFilterRequest().setMaxPrice("");
                    int minPrice = filterFragment.minPrice;
                    FilterLookUpApiResponse filterLookUpResponse = filterFragment.getViewModel().getFilterLookUpResponse();
                    FilterInfo data;
                    ValueInfo price;
                    String minValue;
                    // Missing lookup bounds fall back to 1 and 50000000. A non-numeric bound makes
                    // Integer.parseInt throw NumberFormatException. The bounds are compared in the
                    // chosen currency, as the slider shows them; the request holds AED.
                    int minBound = filterFragment.getViewModel().convertPrice(filterLookUpResponse != null && (data = filterLookUpResponse.getData()) != null
                            && (price = data.getPrice()) != null && (minValue = price.getMinValue()) != null
                            ? Integer.parseInt(minValue) : Integer.parseInt("1"));
                    // the price filter counts as applied only when the range differs from the full range
                    if (minPrice > minBound) {
                        // When the low thumb is above the floor, both ends are sent, even if the
                        // high thumb is still at the top. Example: floor 1 and slider 200–500
                        // sends both bounds.
                        filterFragment.getViewModel().getUnitFilterTracker().setPriceFilterApplied(true);
                        filterFragment.getViewModel().getFilterRequest().setMinPrice(String.valueOf(filterFragment.getViewModel().convertPriceToAed(filterFragment.minPrice)));
                        filterFragment.getViewModel().getFilterRequest().setMaxPrice(String.valueOf(filterFragment.getViewModel().convertPriceToAed(filterFragment.maxPrice)));
                    } else {
                        // Reached only when the low thumb is at or below the floor. So the ceiling
                        // is parsed only on this path, and a non-numeric max value can throw only
                        // here.
                        int maxPrice = filterFragment.maxPrice;
                        FilterLookUpApiResponse filterLookUpResponse2 = filterFragment.getViewModel().getFilterLookUpResponse();
                        String maxValue;
                        int maxBound = filterFragment.getViewModel().convertPrice(filterLookUpResponse2 != null && (data = filterLookUpResponse2.getData()) != null
                                && (price = data.getPrice()) != null && (maxValue = price.getMaxValue()) != null
                                ? Integer.parseInt(maxValue) : Integer.parseInt("50000000"));
                        // Example with floor 1 and ceiling 500: a slider at 1–300 applies both
                        // bounds, while 1–500 leaves both empty and the flag false.
                        if (maxPrice < maxBound) {
                            filterFragment.getViewModel().getUnitFilterTracker().setPriceFilterApplied(true);
                            filterFragment.getViewModel().getFilterRequest().setMinPrice(String.valueOf(filterFragment.getViewModel().convertPriceToAed(filterFragment.minPrice)));
                            filterFragment.getViewModel().getFilterRequest().setMaxPrice(String.valueOf(filterFragment.getViewModel().convertPriceToAed(filterFragment.maxPrice)));
                        }
                    }
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.STATUS.getValue())) {
                    // Status clears its request list and flag, then rebuilds them from
                    // projectStatusItems. That is the list reset empties and onViewCreated seeds
                    // from getVillaFilterItems.
                    filterFragment.getViewModel().getFilterRequest().getPropertyStatus().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setStatusFilterApplied(false);
                    ArrayList<FilterItemInfo> projectStatusItems = filterFragment.projectStatusItems;
                    // An empty or null selection skips the block, so setVillaFilterItems and
                    // setPropertyStatus are not called, and the request keeps the cleared list.
                    if (projectStatusItems != null && projectStatusItems.size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setStatusFilterApplied(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> statuses = new ArrayList<>();
                        int size = filterFragment.projectStatusItems.size();
                        for (int index = 0; index < size; index++) {
                            statuses.add(filterFragment.projectStatusItems.get(index).getValue());
                        }
                        filterRequest.setPropertyStatus(statuses);
                        // Stores the selection through setVillaFilterItems, the same name
                        // onViewCreated reads it back from, so the tags reopen showing this status
                        // selection.
                        filterFragment.getViewModel().setVillaFilterItems(filterFragment.projectStatusItems);
                    }
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.BEDROOM.getValue())) {
                    // Bedrooms follow the status pattern: clear, then rebuild from
                    // bedroomTypeItems. The selection is stored through setBedroomTypes only when
                    // it is not empty.
                    filterFragment.getViewModel().getFilterRequest().getBedroomsType().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setBedroomFilterApplied(false);
                    ArrayList<FilterItemInfo> bedroomTypeItems = filterFragment.bedroomTypeItems;
                    if (bedroomTypeItems != null && bedroomTypeItems.size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setBedroomFilterApplied(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> bedroomTypes = new ArrayList<>();
                        int size = filterFragment.bedroomTypeItems.size();
                        for (int index = 0; index < size; index++) {
                            bedroomTypes.add(filterFragment.bedroomTypeItems.get(index).getValue());
                        }
                        filterRequest.setBedroomsType(bedroomTypes);
                        filterFragment.getViewModel().setBedroomTypes(filterFragment.bedroomTypeItems);
                    }
                } else if (selectedFilterType.equals(UnitListingFragment.FilterType.LOCATION.getValue())) {
                    // Applying a location cascades. Districts fill the request, then projects are
                    // reloaded and pruned, then view types are reloaded for the projects that
                    // remain and pruned, and each step reads the result of the one before.
                    filterFragment.getViewModel().getFilterRequest().getDistrict().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setLocationFilterApplied(false);
                    ArrayList<District> districtItems = filterFragment.districtItems;
                    if (districtItems != null && districtItems.size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setLocationFilterApplied(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> districtValues = new ArrayList<>();
                        int size = filterFragment.districtItems.size();
                        for (int index = 0; index < size; index++) {
                            // The request takes each district's getDistrictValue, while the
                            // District objects themselves go to setSelectedDistricts.
                            districtValues.add(filterFragment.districtItems.get(index).getDistrictValue());
                        }
                        filterRequest.setDistrict(districtValues);
                        filterFragment.getViewModel().setSelectedDistricts(filterFragment.districtItems);
                    }
                    // With no districts selected, projects are loaded for all districts and the
                    // selected projects are cleared, so the pruning below keeps nothing.
                    if (filterFragment.getViewModel().getSelectedDistricts() != null && filterFragment.getViewModel().getSelectedDistricts().size() > 0) {
                        filterFragment.getViewModel().loadProjects(filterFragment.getViewModel().getSelectedDistricts());
                    } else {
                        filterFragment.getViewModel().loadProjects(filterFragment.getViewModel().getDistricts());
                        filterFragment.getViewModel().getSelectedProjects().clear();
                    }
                    // keep only the selected projects that still belong to the chosen districts
                    ArrayList<ProjectInfo> keptProjects = new ArrayList<>();
                    // Each selected project is kept only if its id is among
                    // getProjectsFromDistricts, which is read after loadProjects. Example:
                    // selected ids [p1, p2] with p2 and p3 now offered keeps [p2].
                    int projectCount = filterFragment.getViewModel().getSelectedProjects().size();
                    for (int index = 0; index < projectCount; index++) {
                        ArrayList<ProjectInfo> projects = filterFragment.getViewModel().getProjectsFromDistricts();
                        boolean found = false;
                        for (ProjectInfo project : projects) {
                            if (TextUtils.equals(project.getProjectId(), ((ProjectInfo) filterFragment.getViewModel().getSelectedProjects().get(index)).getProjectId())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            keptProjects.add((ProjectInfo) filterFragment.getViewModel().getSelectedProjects().get(index));
                        }
                    }
                    filterFragment.getViewModel().setSelectedProjects(keptProjects);
                    // The project request and flag are rebuilt from the pruned list, in the same
                    // way as the category step.
                    filterFragment.getViewModel().getFilterRequest().getProjects().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setProjectFilterSelected(false);
                    if (filterFragment.getViewModel().getSelectedProjects() != null && filterFragment.getViewModel().getSelectedProjects().size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setProjectFilterSelected(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> projectIds = new ArrayList<>();
                        int selectedProjectCount = filterFragment.getViewModel().getSelectedProjects().size();
                        for (int index = 0; index < selectedProjectCount; index++) {
                            projectIds.add(((ProjectInfo) filterFragment.getViewModel().getSelectedProjects().get(index)).getProjectId());
                        }
                        filterRequest.setProjects(projectIds);
                    }
                    if (filterFragment.getViewModel().getSelectedProjects() != null && filterFragment.getViewModel().getSelectedProjects().size() > 0) {
                        // View types are reloaded only while projects remain. If the reload gives
                        // none, or no project is left, the selected view types are cleared before
                        // pruning.
                        filterFragment.getViewModel().loadViewTypes(filterFragment.getViewModel().getSelectedProjects());
                        if (filterFragment.getViewModel().getViewTypes() == null || filterFragment.getViewModel().getViewTypes().size() <= 0) {
                            filterFragment.getViewModel().getSelectedViewTypes().clear();
                        }
                    } else {
                        filterFragment.getViewModel().getSelectedViewTypes().clear();
                    }
                    // keep only the selected view types still offered for the chosen projects
                    ArrayList<FilterItemInfo> keptViewTypes = new ArrayList<>();
                    int viewTypeCount = filterFragment.getViewModel().getSelectedViewTypes().size();
                    // If getViewTypes is null, the selected view types were cleared just above, so
                    // this loop runs zero times and never iterates the null list.
                    for (int index = 0; index < viewTypeCount; index++) {
                        ArrayList<FilterItemInfo> viewTypes = filterFragment.getViewModel().getViewTypes();
                        boolean found = false;
                        for (FilterItemInfo viewType : viewTypes) {
                            // View types are matched by value only, whereas categories also
                            // compare labels.
                            if (TextUtils.equals(viewType.getValue(), ((FilterItemInfo) filterFragment.getViewModel().getSelectedViewTypes().get(index)).getValue())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            keptViewTypes.add((FilterItemInfo) filterFragment.getViewModel().getSelectedViewTypes().get(index));
                        }
                    }
                    filterFragment.getViewModel().setSelectedViewTypes(keptViewTypes);
                    filterFragment.getViewModel().getFilterRequest().getViewType().clear();
                    filterFragment.getViewModel().getUnitFilterTracker().setViewTypeSelected(false);
                    if (filterFragment.getViewModel().getSelectedViewTypes() != null && filterFragment.getViewModel().getSelectedViewTypes().size() > 0) {
                        filterFragment.getViewModel().getUnitFilterTracker().setViewTypeSelected(true);
                        UnitFilterRequestModel filterRequest = filterFragment.getViewModel().getFilterRequest();
                        ArrayList<String> viewTypeValues = new ArrayList<>();
                        int selectedViewTypeCount = filterFragment.getViewModel().getSelectedViewTypes().size();
                        for (int index = 0; index < selectedViewTypeCount; index++) {
                            viewTypeValues.add(((FilterItemInfo) filterFragment.getViewModel().getSelectedViewTypes().get(index)).getValue());
                        }
                        filterRequest.setViewType(viewTypeValues);
                    }
                }
                // Both events are posted only after every request field above is updated, and they
                // are posted even when nothing changed.
                EventBus eventBus = EventBus.getDefault();
                String filterType = filterFragment.selectedFilterType;
                eventBus.post(new QuickFilterApplyEvent(4, filterType));
                EventBus.getDefault().post(new ApplyAdvancedFilterEvent(6));
                FragmentManager fragmentManager = filterFragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 throws NullPointerException when clicked.
            default:
                throw new NullPointerException();
        }
    }

    public FilterClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
