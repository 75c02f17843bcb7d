/*
 * Builds the unit filter panel: eight filter spinners, three range bars and a sorting spinner, fed
 * by a UnitFilterViewModel taken from the activity scope. onViewCreated sets up the apply and
 * clear buttons and registers LiveData observers for spinner options, load state and currency. It
 * also combines every range and spinner change stream so that the clear button's enabled state
 * follows them. Spinner options come first; that observer then observes range options, and that
 * one observes the saved filter state, which applyFilterState pushes into the matching widgets.
 * View lookups are cached for each view, and onDestroyView resets the cache, the widget lists and
 * the stream subscription.
 */
package app.ui.filterunit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;

import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.auth.session.UnitFilterViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.common.ui.FilterRangeBarLayout;
import com.eldevex.damacagentsapp.android.common.ui.FilterSpinner;
import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRange;
import com.eldevex.damacagentsapp.android.data.unit.SortingOption;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.FilterPanelClickListener;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class FilterUnitFragment extends BaseFragment {

  public final int layoutResId = R.layout.fragment_unit_filter;

  /**
   * The instance comes from the activity's ViewModelProviders with the injected factory, so any
   * fragment of the same activity that asks for UnitFilterViewModel gets this same instance, and
   * it outlives this view. The first access needs the fragment attached, because requireActivity
   * throws otherwise.
   */
  public final Lazy viewModel =
      LazyKt.lazy(
          new Function0() {
            @Override
            public Object invoke() {
              return (UnitFilterViewModel) ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(UnitFilterViewModel.class);
            }
          });

  /**
   * Kept as a field so that onDestroyView can wrap it in a fresh Lazy. It must first run after the
   * view exists, because findCachedViewById returns null without a view and that null would stay
   * in the list.
   */
  private final Function0 spinnersInitializer =
          new Function0() {
            @Override
            public Object invoke() {
              return CollectionsKt.listOf(new FilterSpinner[]{(FilterSpinner) findCachedViewById(ViewIds.acdFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.unitTypeFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.bedroomTypeFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.viewTypeFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.productFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.statusFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.cityFilterSpinner),
                  (FilterSpinner) findCachedViewById(ViewIds.locationFilterSpinner)});
            }
          };

  public Lazy spinners = LazyKt.lazy(spinnersInitializer);

  /**
   * Follows the same lifecycle rule as the spinner list; applyFilterState and RangeOptionsObserver
   * iterate over these three bars.
   */
  private final Function0 rangeLayoutsInitializer =
          new Function0() {
            @Override
            public Object invoke() {
              return CollectionsKt.listOf(new FilterRangeBarLayout[]{(FilterRangeBarLayout) findCachedViewById(ViewIds.areaFilterRangeLayout),
                  (FilterRangeBarLayout) findCachedViewById(ViewIds.priceFilterRangeLayout),
                  (FilterRangeBarLayout) findCachedViewById(ViewIds.pricePerAreaFilterRangeLayout)});
            }
          };

  public Lazy rangeLayouts = LazyKt.lazy(rangeLayoutsInitializer);

  /**
   * Built once for each fragment instance and never reset with the view. It lists the sorting
   * labels in sortingOptions order, so spinner position 2, for example, is area ascending.
   */
  public final Lazy adapter =
      LazyKt.lazy(
          new Function0() {
            @Override
            public Object invoke() {
              Context context = requireContext();
              String label = getString(R.string.filter_sort_label_text);
              Iterable iterable = sortingOptionsOf(FilterUnitFragment.this);
              Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
              for (SortingOption option : (Iterable<SortingOption>) iterable) {
                collection.add(option.getLabel());
              }
              List labels = CollectionsKt.toMutableList(collection);
              return new FilterSpinnerAdapter(context, label, labels);
            }
          });

  /**
   * Six options: price, area and bedrooms, each ascending and then descending.
   */
  public final List<SortingOption> sortingOptions =
      CollectionsKt
          .listOf(
              new SortingOption[]{new SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.ASCENDING),
                  new SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.DESCENDING),
                  new SortingOption(SortingOption.SortingField.AREA, SortingOption.SortingType.ASCENDING),
                  new SortingOption(SortingOption.SortingField.AREA, SortingOption.SortingType.DESCENDING),
                  new SortingOption(SortingOption.SortingField.BEDROOM, SortingOption.SortingType.ASCENDING),
                  new SortingOption(SortingOption.SortingField.BEDROOM, SortingOption.SortingType.DESCENDING)});
  /**
   * Holds the clear-button subscription. clear() disposes it but leaves the container usable, so
   * the next onViewCreated can add a new one.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Maps a view id to its View for the current view only; onDestroyView empties it.
   */
  public HashMap viewCache;

  @Inject
  public FilterNavigator analyticsTracker;

  /**
   * These static accessors let the observer classes in this package reach the fragment's members.
   */
  public static final void applyFilterState(FilterUnitFragment fragment, UnitFilterViewModel.FilterHolder filterState) {
    fragment.applyFilterState(filterState);
  }

  public static final List<FilterRangeBarLayout> rangeLayoutsOf(FilterUnitFragment fragment) {
    return fragment.getRangeLayouts();
  }

  public static final List<SortingOption> sortingOptionsOf(FilterUnitFragment fragment) {
    return fragment.sortingOptions;
  }

  public static final List<FilterSpinner> spinnersOf(FilterUnitFragment fragment) {
    return fragment.getSpinners();
  }

  /**
   * Returns one entry for each spinner, in spinner list order, each holding that spinner's
   * getSelectedOptions result.
   */
  public static final List selectedOptionsOf(FilterUnitFragment fragment) {
    Iterable iterable = fragment.getSpinners(); ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object item : iterable) {
      list.add(((FilterSpinner) item).getSelectedOptions());
    }
    return list;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AppCompatSpinner sortingFilterSpinner = (AppCompatSpinner) findCachedViewById(ViewIds.sortingFilterSpinner);
    sortingFilterSpinner.setAdapter((FilterSpinnerAdapter) this.adapter.getValue());

    ((AppCompatButton) findCachedViewById(ViewIds.applyButton)).setOnClickListener(new FilterPanelClickListener(0, this));
    ((AppCompatButton) findCachedViewById(ViewIds.clearAllButton)).setOnClickListener(new FilterPanelClickListener(1, this));

    // Only the spinner-options observer is registered here. Its onChanged registers the
    // range-options observer, and that one's onChanged registers the filter-state observer, so
    // saved state is applied after both option sets are in place.
    getViewModel().getMultiSelectFilters().observe(getViewLifecycleOwner(), new SpinnerOptionsObserver(this));

    getViewModel().getViewState().observe(getViewLifecycleOwner(), new ViewStateObserver(this));

    getViewModel().getCurrencySymbol().observe(getViewLifecycleOwner(), new PriceUnitObserver(this));

    // Range bar streams come first, then spinner streams. combineLatest emits only after every one
    // of them has emitted at least once.
    Iterable iterable = getRangeLayouts(); ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object item : iterable) {
      arrayList.add(((FilterRangeBarLayout) item).getRangeChanges());
    }
    iterable = getSpinners(); ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object item : iterable) {
      arrayList2.add(((FilterSpinner) item).observeSelection());
    }

    List observables = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{arrayList, arrayList2}));

    // For example, latest values true, true, false give false, so ClearButtonEnabler enables the
    // clear button; all true disables it.
    AllTrueCombiner combiner = AllTrueCombiner.instance;
    int bufferSize = Flowable.bufferSize();
    Disposable disposable = Observable.combineLatest(observables, combiner, bufferSize).subscribe(new ClearButtonEnabler(this));
    // Kept with the fragment's disposables so it is released in onDestroyView.
    DisposableKt.addTo(disposable, disposables);
  }

  /**
   * Returns null and caches nothing while the fragment has no view. Otherwise it looks the id up
   * once and stores the result; a null lookup result is stored as null, so it is looked up again
   * on the next call.
   */
  public View findCachedViewById(int resId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(resId);
    if (view == null) {
      view = getView();
      if (view == null) {
        return null;
      }
      view = view.findViewById(resId);
      this.viewCache.put(resId, view);
    }
    return view;
  }

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  public final List<FilterSpinner> getSpinners() {
    Lazy lazy = this.spinners;
    return (List) lazy.getValue();
  }

  public final List<FilterRangeBarLayout> getRangeLayouts() {
    Lazy lazy = this.rangeLayouts;
    return (List) lazy.getValue();
  }

  /**
   * A null state does nothing, and state entries with no matching widget are skipped without
   * error.
   */
  public final void applyFilterState(UnitFilterViewModel.FilterHolder filterState) {
    if (filterState != null) {
      Iterator<Map.Entry<FilterDto, FilterRange>> object = filterState.getRanges().entrySet().iterator();
      while (object.hasNext()) {
        Map.Entry<FilterDto, FilterRange> next = object.next();
        Object item = null;
        Iterator<FilterRangeBarLayout> object2 = getRangeLayouts().iterator();
        while (object2.hasNext()) {
          Object item2 = object2.next();
          List<FilterDto> list = ((FilterRangeBarLayout) item2).getFilterOptions();
          // A range entry goes to the first bar whose filter options contain its key; bars with
          // null options never match.
          if (list != null ? list.contains(next.getKey()) : false) {
            item = item2;
            break;
          }
        }
        FilterRangeBarLayout filterRangeBarLayout = (FilterRangeBarLayout) item;
        if (filterRangeBarLayout != null) {
          filterRangeBarLayout.applyRange(next);
        }
      }
      for (Map.Entry<FilterDto, List<String>> next : filterState.getMultiSelect().entrySet()) {
        Object item3 = null;
        Iterator<FilterSpinner> item2 = getSpinners().iterator();
        while (item2.hasNext()) {
          Object item4 = item2.next();
          // Spinners match by comparing their filter name with the key's label, not with the
          // FilterDto itself, and the first match wins.
          if (Intrinsics.areEqual((Object) ((FilterSpinner) item4).getFilterName(), (Object) next.getKey().getLabel())) {
            item3 = item4;
            break;
          }
        }
        FilterSpinner filterSpinner = (FilterSpinner) item3;
        if (filterSpinner != null) {
          filterSpinner.selectEntries(next);
        }
      }
    }
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDestroy() {
    // Also cleared here; clearing an empty container has no effect.
    this.disposables.clear();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Resets all state tied to the view: cached lookups, the lazily resolved widget lists, and the
    // clear-button subscription, which is bound to this view's widgets.
    super.onDestroyView();
    clearViewCache();
    this.spinners = LazyKt.lazy(spinnersInitializer);
    this.rangeLayouts = LazyKt.lazy(rangeLayoutsInitializer);
    this.disposables.clear();
  }

  public final UnitFilterViewModel getViewModel() {
    Lazy lazy = this.viewModel;
    return (UnitFilterViewModel) lazy.getValue();
  }

  public final FilterNavigator getAnalyticsTracker() {
    return this.analyticsTracker;
  }

}
