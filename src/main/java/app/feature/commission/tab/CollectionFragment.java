/*
 * Shows two totals from CollectionViewModel's project collections, each prefixed with "AED" and
 * shortened by formatCount, above a ViewPager of UnitProjectPagerAdapter pages tied to a
 * TabLayout. onViewCreated builds the pager and its tabs. onActivityCreated then subscribes to the
 * collections LiveData with the view's lifecycle, and each update rewrites both totals. The view
 * model is created lazily from the activity's ViewModelProviders with BaseFragment's factory, so
 * it is shared with the activity. Views are found through findCachedViewById, whose cache lives
 * from onViewCreated until onDestroyView clears it.
 */
package app.feature.commission.tab;

import android.content.Context;
import android.os.Bundle;
import app.util.FormatExt;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.BaseFragment;
import app.commission.adapter.UnitProjectPagerAdapter;
import app.commission.viewmodel.CollectionViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;
import com.eldevex.damacagentsapp.android.data.commission.DataList;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public final class CollectionFragment extends BaseFragment {

	@Override
	public int getLayoutId() { return this.layoutRes; }

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This is the first read of viewModelLazy. If the fragment had no activity at that moment,
		// the lazy keeps the null it computed, every later read also gets null, and nothing is
		// observed.
		final CollectionViewModel viewModel = (CollectionViewModel) this.viewModelLazy.getValue();
		if (viewModel != null) {
				LiveData<CollectionListModel> data = viewModel.getProjectCollections();
				if (data != null) {
					final CollectionFragment owner = this;
					// The observer ignores its parameter and reads the totals again from the view
					// model's current LiveData value.
					final Observer<CollectionListModel> observer = new Observer<CollectionListModel>() {

						@Override
						public final void onChanged(CollectionListModel it) {
							CollectionViewModel currentViewModel = CollectionFragment.viewModelOf(CollectionFragment.this);
							LiveData<CollectionListModel> collections;
							CollectionListModel currentModel;
							DataList dataList;
							// Any null link on the way from the view model to the DataList takes
							// the else branch, which shows "AED 0" for both totals.
							if (currentViewModel != null && (collections = currentViewModel.getProjectCollections()) != null && (currentModel = (CollectionListModel) collections.getValue()) != null) {
								dataList = currentModel.getData();
							} else {
								dataList = null;
							}

							if (dataList != null) {
								TextView totalText = (TextView) CollectionFragment.this.findCachedViewById(ViewIds.tv_total_dp_collected);
								StringBuilder builder = (new StringBuilder()).append("AED ");
								CollectionFragment fragment = CollectionFragment.this;
								CollectionViewModel fragmentViewModel = fragment.getViewModel();
								long collected = 0L;
								LiveData<CollectionListModel> collectedData;
								CollectionListModel collectedModel;
								DataList collectedList;
								String total;
								String totalValue;
								// The total goes through String.valueOf, FormatExt.toIntegerDigits
								// and Integer.parseInt, so the digit string must be a number in
								// int range; a null at any step leaves collected at 0. For
								// example, digits "2345678" are shown as "AED 2.35M".
								if (fragmentViewModel != null && (collectedData = fragmentViewModel.getProjectCollections()) != null
										&& (collectedModel = (CollectionListModel) collectedData.getValue()) != null
										&& (collectedList = collectedModel.getData()) != null
										&& (total = String.valueOf(collectedList.getDpCollectedTotal())) != null
										&& (totalValue = FormatExt.toIntegerDigits(total)) != null) {
									collected = Integer.parseInt(totalValue);
								} else {
									collected = 0L;
								}

								totalText.setText(builder.append(fragment.formatCount(collected)).toString());
								// The pending total takes the same path through getDpPendingTotal,
								// written as nested checks, and likewise falls back to 0, shown as
								// "AED 0".
								totalText = (TextView) CollectionFragment.this.findCachedViewById(ViewIds.tv_total_dp_pending);
								builder = (new StringBuilder()).append("AED ");
								fragment = CollectionFragment.this;
								fragmentViewModel = fragment.getViewModel();

								long pendingTotal = 0L;
								if (fragmentViewModel != null) {
									LiveData<CollectionListModel> pendingData = fragmentViewModel.getProjectCollections();
									if (pendingData != null) {
										CollectionListModel pendingModel = (CollectionListModel) pendingData.getValue();
										if (pendingModel != null) {
											DataList pendingList = pendingModel.getData();
											if (pendingList != null) {
												total = String.valueOf(pendingList.getDpPendingTotal());
												if (total != null) {
													totalValue = FormatExt.toIntegerDigits(total);
													if (totalValue != null) {
														pendingTotal = Integer.parseInt(totalValue);
													}
												}
											}
										}
									}
								}

								totalText.setText(builder.append(fragment.formatCount(pendingTotal)).toString());
							} else {
								TextView dpText = (TextView) CollectionFragment.this.findCachedViewById(ViewIds.tv_total_dp_collected);
								dpText.setText("AED 0");
								dpText = (TextView) CollectionFragment.this.findCachedViewById(ViewIds.tv_total_dp_pending);
								dpText.setText("AED 0");
							}
						}
					};
					// With the fragment's view as lifecycle owner, updates arrive only while it is
					// started, and the observer is removed when the view is destroyed.
					data.observe(owner.getViewLifecycleOwner(), observer);
				}
			}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Context context = this.requireContext();
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		// The adapter gets the child fragment manager, so its page fragments belong to this
		// fragment rather than to the activity.
		this.viewPagerAdapter = new UnitProjectPagerAdapter(context, childFragmentManager, 1);
		ViewPager tabVp = (ViewPager) this.findCachedViewById(ViewIds.vp_collection);
		tabVp.setAdapter(this.viewPagerAdapter);
		((TabLayout) this.findCachedViewById(ViewIds.tl_collection)).setupWithViewPager((ViewPager) this.findCachedViewById(ViewIds.vp_collection));

		tabVp = (ViewPager) this.findCachedViewById(ViewIds.vp_collection);
		if (tabVp != null) tabVp.addOnPageChangeListener(new CollectionPageListener(this));

		// Custom tab views are set only after setupWithViewPager has built the tabs from the
		// adapter, because rebuilding the tabs would drop views set earlier. The tab count is read
		// once, after that build.
		TabLayout tabLayout = (TabLayout) this.findCachedViewById(ViewIds.tl_collection);
		int tabCount = tabLayout.getTabCount();

		for (int i = 0; i < tabCount; ++i) {
			TabLayout.Tab tabView = ((TabLayout) this.findCachedViewById(ViewIds.tl_collection)).getTabAt(i);
			if (tabView != null) {
				tabView.setCustomView(this.viewPagerAdapter.createTabView(i));
			}
		}

	}

	/** Shortens a count with a k, M, B, T, P or E suffix, e.g. 1500 becomes "1.5k". */
	public final String formatCount(long count) {
		// Values below 1000, including every negative one, come back as plain digits with no
		// suffix.
		if (count < 1000L) return "" + count;

		// exp is the power of 1000 in the count. For 2,345,678 the log ratio is about 2.12, so exp
		// is 2; the value 2.345678 is rounded by "0.##" to "2.35", and charAt(1) adds "M".
		int exp = (int) (Math.log((double) count) / Math.log(1000.0D));
		DecimalFormat format = new DecimalFormat("0.##");
		String value = format.format((double) count / Math.pow((double) 1000.0F, (double) exp));
		String suffix = "kMBTPE";
		// exp is at least 1 here and at most 6, even for the largest long, so it always indexes
		// one of the six suffix letters.
		Object[] formatArgs = new Object[]{value, suffix.charAt(exp - 1)};
		value = String.format("%s%c", Arrays.copyOf(formatArgs, formatArgs.length));

		return value;
	}

	@Override
	public void clearViewCache() {
		// Cleared from onDestroyView, so a re-created view never gets views of the old layout from
		// the cache.
		HashMap cache = this.viewCache;
		if (cache != null) cache.clear();
	}

	/**
	 * Reads the same lazy as viewModelOf, so both return one instance, or the same stored null.
	 */
	public final CollectionViewModel getViewModel() {
		return (CollectionViewModel) this.viewModelLazy.getValue();
	}

	/** Finds a view of this fragment by id, caching it until the view is destroyed. */
	public View findCachedViewById(int id) {
		if (this.viewCache == null) this.viewCache = new HashMap();

		View result = (View) this.viewCache.get(id);

		if (result == null) {
			View rootView = this.getView();
			// Before onViewCreated or after onDestroyView there is no root view, so null is
			// returned and nothing is cached. Callers that cast and use the result must run while
			// the view exists.
			if (rootView == null) return null;

			result = rootView.findViewById(id);
			// A null from findViewById is stored too, but a null entry reads as a miss, so the
			// search is repeated on the next call.
			this.viewCache.put(id, result);
		}

		return result;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	/**
	 * Static accessor the anonymous observer uses to reach the same lazy view model.
	 */
	public static final CollectionViewModel viewModelOf(CollectionFragment fragment) {
		return (CollectionViewModel) fragment.viewModelLazy.getValue();
	}

	public final int layoutRes;
	/**
	 * Computed on first read and returned unchanged afterwards.
	 */
	public final Lazy viewModelLazy;
	/**
	 * Maps view ids to found views; created on first lookup.
	 */
	public HashMap viewCache;
	/**
	 * Created in onViewCreated, where it also supplies each tab's custom view.
	 */
	public UnitProjectPagerAdapter viewPagerAdapter;

	/**
	 * Property reference for viewModel, carrying its getter's JVM signature.
	 */
	public static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CollectionFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/commission/viewmodel/CollectionViewModel;"))};
	public static final Factory Companion = new Factory();

	/** Java-static form of Companion.newInstance(), as Kotlin callers write it. */
	public static CollectionFragment newInstance() {
		return Companion.newInstance();
	}

	public static final class Factory {
		@NonNull
		public final CollectionFragment newInstance() {
			// Each call returns a new fragment with an empty argument Bundle.
			CollectionFragment fragment = new CollectionFragment();
			fragment.setArguments(new Bundle());

			return fragment;
		}
	}

	public CollectionFragment() {
		// The layout that getLayoutId reports to BaseFragment.
		this.layoutRes = R.layout.fragment_collection;
		this.viewModelLazy = LazyKt.lazy(new Function0<CollectionViewModel>() {
			@Nullable
			@Override
			public final CollectionViewModel invoke() {
				// getActivity is null until the fragment is attached, and then the lazy yields
				// null.
				FragmentActivity activity = CollectionFragment.this.getActivity();
				return activity != null ? ViewModelProviders.of(activity, CollectionFragment.this.getViewModelFactory()).get(CollectionViewModel.class) : null;
			}
		});
	}
}
