/*
 * Hosts the rewards tabs: a view pager with a tab layout, backed by a view model scoped to the
 * host activity. onViewCreated subscribes error and state observers to the view model's live data
 * and starts loading rewards. It then attaches the pager adapter, links the tabs to the pager and
 * posts each selected page position on the EventBus. The state observer shows and hides a progress
 * dialog through the static helpers, and views are found through an id cache cleared in
 * onDestroyView.
 */
package app.rewards.tabs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.BaseFragment;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.rewards.tabs.list.RewardsTabPagerAdapter;
import rewards.viewmodel.RewardsListViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RewardsFragment extends BaseFragment {
  /**
   * Resolved on the first getViewModel call; the initializer uses requireActivity, so the instance
   * is shared with anything else in the activity that asks for RewardsListViewModel.
   */
  public final Lazy viewModelLazy;
  public final int layoutResId = R.layout.fragment_rewards;
  /**
   * Set by showLoading and set back to null by dismissLoadingFor.
   */
  public ProgressDialogFragment loadingDialog;
  public RewardsTabPagerAdapter viewPagerAdapter;
  public static final KProperty[] viewModelProperties;
  /**
   * Maps a view id to the view found for it; created on the first findCachedView call.
   */
  public HashMap viewCache;
  public static final Factory Companion;

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  public final RewardsListViewModel getViewModel() {
    Lazy lazy = this.viewModelLazy;
    KProperty property = viewModelProperties[0];
    return (RewardsListViewModel)lazy.getValue();
  }

  public final void showLoading() {
    String loadingText = this.getString(R.string.loading);
    // Each call builds a new progress dialog and overwrites the stored one before showing it in
    // the child fragment manager.
    this.loadingDialog = new ProgressDialogFragment(loadingText);
    ProgressDialogFragment progressDialog = this.loadingDialog;
    if(progressDialog != null) {
      AppUtils appUtils = AppUtils.INSTANCE;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      appUtils.showProgressDialog(fragmentManager, progressDialog);
    }

  }

  /**
   * Static entry points like this one are what RewardsStateObserver calls.
   */
  public static final void showLoadingFor(RewardsFragment fragment) {
    fragment.showLoading();
  }

  public static final void dismissLoadingFor(RewardsFragment fragment) {
    ProgressDialogFragment progressDialog = fragment.loadingDialog;
    if(progressDialog != null) {
      AppUtils.INSTANCE.dismissProgressDialog(progressDialog);
    }

    // Reset even when no dialog was stored, so a second dismiss call finds nothing to dismiss.
    fragment.loadingDialog = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Observers are bound to the view lifecycle, so they are removed when the view is destroyed
    // and a recreated view registers new ones.
    this.getViewModel().getErrorMessage().observe(this.getViewLifecycleOwner(), new RewardsErrorObserver(this));
    this.getViewModel().getViewState().observe(this.getViewLifecycleOwner(), new RewardsStateObserver(this));
    RewardsListViewModel viewModel = this.getViewModel();
    Context context = this.requireContext();
    // Loading starts on every view creation, so a recreated view requests the rewards again.
    viewModel.loadRewards(context);
    context = this.requireContext();
    FragmentManager fragmentManager = this.getChildFragmentManager();
    this.viewPagerAdapter = new RewardsTabPagerAdapter(context, fragmentManager, 1);
    ViewPager pager = (ViewPager)this.findCachedView(ViewIds.vp_rewards);
    RewardsTabPagerAdapter adapter = this.viewPagerAdapter;
    pager.setAdapter(adapter);
    ((TabLayout)this.findCachedView(ViewIds.tl_rewards)).setupWithViewPager((ViewPager)this.findCachedView(ViewIds.vp_rewards));
    pager = (ViewPager)this.findCachedView(ViewIds.vp_rewards);
    // findCachedView returns null when there is no root view or the id is not found, hence the
    // check.
    if(pager != null) {
      // Every page change posts the new position as a CommissionTabSelectionEvent.
      pager.addOnPageChangeListener(new TabSelectionListener());
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  /**
   * Checks the cache first, then the root view. It returns null without caching when there is no
   * root view; an id that is not found is cached as null and searched again later.
   */
  public View findCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View)this.viewCache.get(Integer.valueOf(id));
    if(cached == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      cached = root.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), cached);
    }

    return cached;
  }

  static {
    viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RewardsFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RewardsViewModel;"))};
    Companion = new Factory();
  }

  /**
   * The constructor only registers the initializer that builds the view model with the factory
   * from getViewModelFactory.
   */
  public RewardsFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return (RewardsListViewModel)ViewModelProviders.of(RewardsFragment.this.requireActivity(), RewardsFragment.this.getViewModelFactory()).get(RewardsListViewModel.class);
      }

      ViewModelInitializer() {
        super(0);
      }
    }
    this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
  }

  public static final class Factory {
    public final RewardsFragment newInstance() {
      RewardsFragment fragment = new RewardsFragment();
      // An empty bundle is attached, so getArguments is non-null for fragments built here.
      fragment.setArguments(new Bundle());
      return fragment;
    }
  }
}
