/*
 * Shows one panel of the quick filter, chosen by the filter type passed in its arguments:
 * property-type toggles, a price slider, or tag lists for status, bedroom type and location. The
 * panel is filled from a UnitFilterViewModel scoped to the hosting activity, so its state outlives
 * this fragment. onViewCreated makes the panel visible, seeds the fragment's selection lists from
 * the view model, and attaches FilterClickListener for dismiss, reset and apply; apply writes the
 * selections back. Views are looked up through a cache keyed by id, which onDestroyView empties so
 * a recreated view is never served widgets from the old one.
 */
package app.ui.filter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.BaseFragment;
import app.auth.session.UnitFilterViewModel;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unitlisting.District;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterLookUpApiResponse;
import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import unnamed.ToggleSelectionClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuickFilterFragment extends BaseFragment {

    public final int layoutId = R.layout.fragment_quick_filter;
    /**
     * Lazy, so the activity is needed only on first use. Calling getViewModel before the fragment
     * is attached makes requireActivity throw IllegalStateException.
     */
    public final Lazy<UnitFilterViewModel> viewModelLazy = LazyKt.lazy(new Function0<UnitFilterViewModel>() {
        @Override
        public UnitFilterViewModel invoke() {
            FragmentActivity activity = requireActivity();
            return ViewModelProviders.of(activity, getViewModelFactory()).get(UnitFilterViewModel.class);
        }
    });
    /**
     * The chosen slider range in the displayed currency. Apply compares it with the lookup bounds
     * and converts it to AED before putting it in the request.
     */
    public int minPrice;
    public int maxPrice;

    /**
     * Working selections for the tag panels. onViewCreated replaces each one with the view model's
     * list for its type, reset clears them in place, and apply copies them into the request.
     */
    public ArrayList<FilterItemInfo> projectStatusItems = new ArrayList<>();
    public ArrayList<FilterItemInfo> bedroomTypeItems = new ArrayList<>();
    public ArrayList<District> districtItems = new ArrayList<>();

    public String currency = "AED";

    public boolean initialized;
    /**
     * Set from the arguments in onCreate; newInstance is the path that supplies them.
     */
    public String selectedFilterType;

    /**
     * Maps a view id to the View found for it under the fragment's root.
     */
    public HashMap viewCache;

    public final UnitFilterViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * The view model under the name CurrencyFilterObserver uses.
     */
    public final UnitFilterViewModel getViewModel4() {
        return getViewModel();
    }

    /**
     * Looks in the cache first, then in the root view. It returns null without caching when there
     * is no root view, for example after onDestroyView. A null result from findViewById is cached,
     * but it is looked up again on the next call, because a null entry counts as a miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing key gives the empty string rather than null.
            String string = arguments.getString("ARG_FILTER_TYPE", "");
            this.selectedFilterType = string;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((LinearLayout) findCachedView(ViewIds.bottom_layout)).setOnClickListener(new FilterClickListener(0, this));
        String filterType = this.selectedFilterType;
        if (filterType.equals(UnitListingFragment.FilterType.TYPE.getValue())) {
            View layoutView = findCachedView(ViewIds.layout_property);
            layoutView.setVisibility(View.VISIBLE);
            AppCompatTextView villaView = (AppCompatTextView) findCachedView(ViewIds.text_villa);
            // Both icons are tinted accent first, then setFilterSelected applies the tracker
            // flags, so the panel opens showing what was last applied.
            tintDrawables(villaView, R.color.accent_color);
            AppCompatTextView apartmentView = (AppCompatTextView) findCachedView(ViewIds.text_apartment);
            tintDrawables(apartmentView, R.color.accent_color);
            ((AppCompatTextView) findCachedView(ViewIds.text_villa)).setOnClickListener(new ToggleSelectionClickListener(0, this));
            ((AppCompatTextView) findCachedView(ViewIds.text_apartment)).setOnClickListener(new ToggleSelectionClickListener(1, this));
            if (getViewModel().getUnitFilterTracker().isVillaSelected()) {
                AppCompatTextView textVilla = (AppCompatTextView) findCachedView(ViewIds.text_villa);
                setFilterSelected(textVilla, true);
            } else {
                AppCompatTextView textVilla = (AppCompatTextView) findCachedView(ViewIds.text_villa);
                setFilterSelected(textVilla, false);
            }
            if (getViewModel().getUnitFilterTracker().isApartmentSelected()) {
                AppCompatTextView textApartment = (AppCompatTextView) findCachedView(ViewIds.text_apartment);
                setFilterSelected(textApartment, true);
            } else {
                AppCompatTextView textApartment = (AppCompatTextView) findCachedView(ViewIds.text_apartment);
                setFilterSelected(textApartment, false);
            }
        } else {
            FilterInfo data;
            if (filterType.equals(UnitListingFragment.FilterType.PRICE.getValue())) {
                View layoutView = findCachedView(ViewIds.layout_price);
                layoutView.setVisibility(View.VISIBLE);
                // The rest of the price setup happens in CurrencyFilterObserver each time the
                // currency symbol changes. It is tied to the view lifecycle, so it stops after
                // onDestroyView.
                getViewModel().getCurrencySymbol().observe(getViewLifecycleOwner(), new CurrencyFilterObserver(this));
            } else if (filterType.equals(UnitListingFragment.FilterType.STATUS.getValue())) {
                View layoutView = findCachedView(ViewIds.layout_status);
                layoutView.setVisibility(View.VISIBLE);
                // The offered statuses go into a Ref.ObjectRef holder, which is passed to the
                // adapter both as the holder and as its list. The list starts empty and gets the
                // lookup's project statuses when they are present, so a missing lookup shows no
                // tags.
                Ref.ObjectRef statusRef = new Ref.ObjectRef();
                statusRef.element = new ArrayList();
                FilterLookUpApiResponse filterLookUpResponse = getViewModel().getFilterLookUpResponse();
                List<FilterItemInfo> projectStatus = (filterLookUpResponse == null || (data = filterLookUpResponse.getData()) == null) ? null : data.getProjectStatus();
                if (projectStatus != null) {
                    ArrayList<FilterItemInfo> statusList = (ArrayList) statusRef.element;
                    FilterLookUpApiResponse filterLookUpResponse2 = getViewModel().getFilterLookUpResponse();
                    List<FilterItemInfo> projectStatus2 = (filterLookUpResponse2 == null || (data = filterLookUpResponse2.getData()) == null) ? null : data.getProjectStatus();
                    statusList.addAll(projectStatus2);
                }
                // The selection becomes the view model's stored status list, which apply later
                // writes back through setVillaFilterItems.
                this.projectStatusItems = getViewModel().getVillaFilterItems();
                TagFlowLayout tagFlowLayout = (TagFlowLayout) findCachedView(ViewIds.flow_layout_project_status);
                tagFlowLayout.setAdapter(new ProjectStatusTagAdapter(this, statusRef, (ArrayList) statusRef.element));
            } else if (filterType.equals(UnitListingFragment.FilterType.BEDROOM.getValue())) {
                View layoutView = findCachedView(ViewIds.layout_bedroom_type);
                layoutView.setVisibility(View.VISIBLE);
                Ref.ObjectRef bedroomRef = new Ref.ObjectRef();
                bedroomRef.element = new ArrayList();
                FilterLookUpApiResponse filterLookUpResponse3 = getViewModel().getFilterLookUpResponse();
                List<FilterItemInfo> bedroomType = (filterLookUpResponse3 == null || (data = filterLookUpResponse3.getData()) == null) ? null : data.getBedroomType();
                if (bedroomType != null) {
                    ArrayList<FilterItemInfo> bedroomList = (ArrayList) bedroomRef.element;
                    FilterLookUpApiResponse filterLookUpResponse4 = getViewModel().getFilterLookUpResponse();
                    List<FilterItemInfo> bedroomType2 = (filterLookUpResponse4 == null || (data = filterLookUpResponse4.getData()) == null) ? null : data.getBedroomType();
                    bedroomList.addAll(bedroomType2);
                }
                // The bedroom selection is seeded from getSortItems, while apply stores it through
                // setBedroomTypes.
                this.bedroomTypeItems = getViewModel().getSortItems();
                TagFlowLayout tagFlowLayout2 = (TagFlowLayout) findCachedView(ViewIds.flow_layout_bed_room_type);
                tagFlowLayout2.setAdapter(new BedRoomTypeTagAdapter(this, bedroomRef, (ArrayList) bedroomRef.element));
            } else if (filterType.equals(UnitListingFragment.FilterType.LOCATION.getValue())) {
                View layoutView = findCachedView(ViewIds.layout_location);
                layoutView.setVisibility(View.VISIBLE);
                Ref.ObjectRef locationRef = new Ref.ObjectRef();
                locationRef.element = new ArrayList();
                // Districts are loaded for the selected cities, or for all cities when none is
                // selected, before the tags are built from getDistricts.
                if (getViewModel().getSelectedCities() == null || getViewModel().getSelectedCities().size() <= 0) {
                    getViewModel().loadDistricts(getViewModel().getCities());
                } else {
                    getViewModel().loadDistricts(getViewModel().getSelectedCities());
                }
                if (getViewModel().getDistricts() != null) {
                    ((ArrayList) locationRef.element).addAll(getViewModel().getDistricts());
                }
                this.districtItems = getViewModel().getSelectedDistricts();
                TagFlowLayout tagFlowLayout3 = (TagFlowLayout) findCachedView(ViewIds.flow_layout_location);
                tagFlowLayout3.setAdapter(new LocationTagAdapter(this, locationRef, (ArrayList) locationRef.element));
                // More than five districts shows the underlined show-more link, wired to
                // LocationsExpandListener. Five or fewer hide it with INVISIBLE, which keeps its
                // space in the layout.
                if (getViewModel().getDistricts().size() > 5) {
                    AppCompatTextView showMoreLocations = (AppCompatTextView) findCachedView(ViewIds.text_show_more_locations);
                    TextView textView = (AppCompatTextView) findCachedView(ViewIds.text_show_more_locations);
                    // 8 is the underline paint flag
                    showMoreLocations.setPaintFlags(textView.getPaintFlags() | 8);
                    ((AppCompatTextView) findCachedView(ViewIds.text_show_more_locations)).setOnClickListener(new LocationsExpandListener(this));
                    TextView showMoreLink = (AppCompatTextView) findCachedView(ViewIds.text_show_more_locations);
                    showMoreLink.setVisibility(View.VISIBLE);
                } else {
                    TextView showMoreLink = (AppCompatTextView) findCachedView(ViewIds.text_show_more_locations);
                    showMoreLink.setVisibility(View.INVISIBLE);
                }
            }
        }
        ((AppCompatButton) findCachedView(ViewIds.button_reset)).setOnClickListener(new FilterClickListener(1, this));
        ((AppCompatButton) findCachedView(ViewIds.button_apply)).setOnClickListener(new FilterClickListener(2, this));
    }

    /**
     * Sets the selected state, then styles the view from isSelected: white text and icons with the
     * accent border when selected, semi-transparent black text with accent icons otherwise.
     * requireContext means the fragment must be attached.
     */
    public final void setFilterSelected(AppCompatTextView appCompatTextView, boolean selected) {
        appCompatTextView.setSelected(selected);
        if (appCompatTextView.isSelected()) {
            appCompatTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            tintDrawables(appCompatTextView, R.color.white);
            appCompatTextView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_accent));
            return;
        }
        appCompatTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.semi_transparent_black));
        tintDrawables(appCompatTextView, R.color.accent_color);
        appCompatTextView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_filter_border_bg_normal));
    }

    /**
     * SRC_IN gives each non-null compound drawable the flat colour. The colour is resolved from
     * the view's own context rather than the fragment's.
     */
    public final void tintDrawables(TextView textView, int colorRes) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorRes), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super, so the next onViewCreated looks every view up afresh.
        clearViewCache();
    }

    public static final class Companion {
        /**
         * A type matching no FilterType value makes no panel visible, but dismiss, reset and apply
         * are still wired.
         */
        public final QuickFilterFragment newInstance(String filterType) {
            Bundle bundle = new Bundle();
            bundle.putString("ARG_FILTER_TYPE", filterType);
            QuickFilterFragment quickFilterFragment = new QuickFilterFragment();
            quickFilterFragment.setArguments(bundle);
            return quickFilterFragment;
        }
    }

    public static final Companion Companion = new Companion();
}
