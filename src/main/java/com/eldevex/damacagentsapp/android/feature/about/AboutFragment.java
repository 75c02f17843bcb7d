/*
 * Builds the About screen in onViewCreated. It sets the login, logout and profile rows' visibility
 * from whether EncryptionHelper holds a key, fills the version label, attaches the currency
 * spinner and one click listener per row, and subscribes observers to four LiveData streams from
 * activity-scoped view models. The adapter and view models are created lazily on first access and
 * then reused. Views come from an id-keyed cache that is emptied in onDestroyView. Static helpers
 * let the listener and observer classes reach the adapter, the messaging model, the browser and
 * mail intents, and logout navigation.
 */
package com.eldevex.damacagentsapp.android.feature.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.BaseFragment;
import app.notification.EncryptionHelper;
import app.notification.IntentFactory;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import app.ui.filterunit.FilterSpinnerAdapter;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import app.messaging.viewmodel.MessagingViewModel;
import app.promotion.viewmodel.PromotionViewModel;
import app.about.observers.*;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.AboutClickListener;

public final class AboutFragment extends BaseFragment {

  public final int layoutId = R.layout.fragment_about;
  @Inject
  public FilterNavigator analyticsTracker;
  /**
   * Turns a URL string into an Intent for openWebsite and reportBug, so it must be injected before
   * any row is tapped.
   */
  @Inject
  public IntentFactory<String> intentFactory;
  public ProgressDialogFragment selectionState;

  /**
   * Returns the single adapter held by currencyAdapter, creating it on the first call;
   * currencyAdapterOf yields the same instance.
   */
  public final FilterSpinnerAdapter getCurrencyAdapter() {
    Lazy<FilterSpinnerAdapter> adapterLazy = this.currencyAdapter;
    KProperty property = propertyDelegates[0];
    return (FilterSpinnerAdapter) adapterLazy.getValue();
  }

  /**
   * The new task is cleared, so LoginActivity becomes the only screen, and the host activity is
   * then finished as well. This needs the fragment to be attached, since requireContext and
   * requireActivity throw otherwise.
   */
  public final void navigateToLogin() {
    Intent intent = new Intent(((Context)this.requireContext()), LoginActivity.class);
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    requireContext().startActivity(intent);
    this.requireActivity().finish();
  }

  /**
   * Built once, on the first getValue, with the select-currency title and an empty item list.
   */
  public final Lazy<FilterSpinnerAdapter> currencyAdapter = LazyKt.lazy(new Function0<FilterSpinnerAdapter>() {
    @Override
    public FilterSpinnerAdapter invoke() {
      Context context = AboutFragment.this.requireContext();
      String title = AboutFragment.this.getString(R.string.select_currency_text);
      ArrayList<String> items = new ArrayList<>();
      return new FilterSpinnerAdapter(context, title, items);
    }
  });

  public final CurrencyViewModel getAboutViewModel() {
    Lazy<CurrencyViewModel> viewModelLazy = this.aboutViewModel;
    KProperty property = propertyDelegates[1];
    return (CurrencyViewModel) viewModelLazy.getValue();
  }

  /**
   * Obtained from the host activity's ViewModel store rather than this fragment's, so the same
   * CurrencyViewModel is shared with that activity's other fragments and outlives this view.
   */
  public final Lazy<CurrencyViewModel> aboutViewModel = LazyKt.lazy(new Function0<CurrencyViewModel>() {
    @Override
    public CurrencyViewModel invoke() {
      return (CurrencyViewModel) ViewModelProviders.of(AboutFragment.this.requireActivity(), AboutFragment.this.getViewModelFactory())
          .get(CurrencyViewModel.class);
    }
  });

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView loginTextView = (TextView)this.findCachedView(ViewIds.loginTextView);
    boolean hasKey = EncryptionHelper.INSTANCE.hasKey();
    // Login shows only when no key is stored, and logout (below) shows only when one is.
    int visibility = !hasKey ? View.VISIBLE : View.GONE;
    loginTextView.setVisibility(visibility);
    TextView profileTextView = (TextView)this.findCachedView(ViewIds.profileTextView);
    // The profile row stays hidden whatever the key state, though it still gets a click listener
    // below.
    visibility = View.GONE;
    profileTextView.setVisibility(visibility);
    TextView logoutTextView = (TextView)this.findCachedView(ViewIds.logoutTextView);
    hasKey = EncryptionHelper.INSTANCE.hasKey();
    visibility = hasKey ? View.VISIBLE : View.GONE;
    logoutTextView.setVisibility(visibility);
    TextView applicationVersionTextView = (TextView)this.findCachedView(ViewIds.applicationVersionTextView);
    // The label fills the string pattern with the fixed text "2.9" rather than a value read from
    // the installed package.
    String versionText = this.getString(R.string.application_version_pattern, "2.9");
    applicationVersionTextView.setText((CharSequence)versionText);
    Spinner currencySpinner = (Spinner)this.findCachedView(ViewIds.currencySpinner);
    Lazy<FilterSpinnerAdapter> adapterLazy = this.currencyAdapter;
    KProperty adapterProperty = propertyDelegates[0];
    // Forcing the lazy here means the adapter is always created during view creation and is in
    // place before the observers below start.
    FilterSpinnerAdapter adapterCompat = (FilterSpinnerAdapter) adapterLazy.getValue();
    currencySpinner.setAdapter(adapterCompat);
    // This lookup hits the cache and returns the same spinner found above.
    currencySpinner = (Spinner)this.findCachedView(ViewIds.currencySpinner);
    currencySpinner.setOnItemSelectedListener(new CurrencySpinnerListener(this));
    TextView aboutCompanyTextView = (TextView)this.findCachedView(ViewIds.aboutCompanyTextView);
    // Each row gets its own AboutClickListener holding this fragment; a distinct integer, 0 to 6
    // in row order from the company row to logout, tells the seven listeners apart.
    View.OnClickListener aboutClickListener = new AboutClickListener(0, this);
    aboutCompanyTextView.setOnClickListener(aboutClickListener);
    TextView contactUsTextView = (TextView)this.findCachedView(ViewIds.contactUsTextView);
    aboutClickListener = new AboutClickListener(1, this);
    contactUsTextView.setOnClickListener(aboutClickListener);
    TextView reportBugTextView = (TextView)this.findCachedView(ViewIds.reportBugTextView);
    aboutClickListener = new AboutClickListener(2, this);
    reportBugTextView.setOnClickListener(aboutClickListener);
    TextView profileTextView1 = (TextView)this.findCachedView(ViewIds.profileTextView);
    aboutClickListener = new AboutClickListener(3, this);
    profileTextView1.setOnClickListener(aboutClickListener);
    TextView specialOffersTextView = (TextView)this.findCachedView(ViewIds.specialOffersTextView);
    aboutClickListener = new AboutClickListener(4, this);
    specialOffersTextView.setOnClickListener(aboutClickListener);
    TextView loginTextView1 = (TextView)this.findCachedView(ViewIds.loginTextView);
    aboutClickListener = new AboutClickListener(5, this);
    loginTextView1.setOnClickListener(aboutClickListener);
    TextView logoutTextView1 = (TextView)this.findCachedView(ViewIds.logoutTextView);
    aboutClickListener = new AboutClickListener(6, this);
    logoutTextView1.setOnClickListener(aboutClickListener);
    // The view's lifecycle is the owner, so LiveData delivers updates only while it is started.
    this.getAboutViewModel().getAvailableCurrencies().observe(this.getViewLifecycleOwner(), new CurrencyListObserver(this));
    // Each observer receives this fragment, so it can reach the helpers below while the view
    // lifecycle is at least started.
    this.getAboutViewModel().getSelectedCurrency().observe(this.getViewLifecycleOwner(), new SpinnerSelectionObserver(this));
    ((PromotionViewModel)this.promotionViewModel.getValue()).getPromotions().observe(this.getViewLifecycleOwner(), new PromotionsCountObserver(this));
    ((MessagingViewModel)this.messagingViewModel.getValue()).getUnregisterState().observe(this.getViewLifecycleOwner(), new LoadingStateObserver(this));
  }

  /**
   * Unlike the activity's version, this returns null without storing anything when the fragment
   * has no view, so a later call made once the view exists still finds the real view.
   */
  public View findCachedView(int id) {
    if (this.viewCache42 == null) {
      this.viewCache42 = new HashMap();
    }

    View cachedView = (View)this.viewCache42.get(id);
    if (cachedView == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }

      cachedView = rootView.findViewById(id);
      this.viewCache42.put(id, cachedView);
    }

    return cachedView;
  }

  // Accessors used by the screen's listeners and observers.
  public static final FilterSpinnerAdapter currencyAdapterOf(AboutFragment about) {
    // Gives the listener and observer classes the same lazily built adapter that
    // getCurrencyAdapter returns.
    Lazy<FilterSpinnerAdapter> adapterLazy = about.currencyAdapter;
    KProperty property = propertyDelegates[0];
    return (FilterSpinnerAdapter) adapterLazy.getValue();
  }

  public static final MessagingViewModel messagingViewModelOf(AboutFragment about) {
    // The messaging model is normally already created by the time this runs, because onViewCreated
    // observes its unregister state.
    Lazy<MessagingViewModel> viewModelLazy = about.messagingViewModel;
    KProperty property = propertyDelegates[2];
    return (MessagingViewModel) viewModelLazy.getValue();
  }

  /**
   * The factory's intent is wrapped in a chooser titled with the open-website text, so the user
   * picks the handling app each time.
   */
  public static final void openWebsite(AboutFragment about, String url) {
    IntentFactory<String> intentFactory = about.intentFactory;
    Intent intent = intentFactory.create(url);
    Intent chooserIntent = Intent.createChooser(intent, about.getString(R.string.open_website_text));
    about.startActivity(chooserIntent);
  }

  public static final void reportBug(AboutFragment about) {
    String bugReportEmail = about.getString(R.string.bug_report_email_address);
    IntentFactory intentFactory = about.intentFactory;
    // The scheme and the address resource are joined directly, with no separator or encoding,
    // before the factory builds the intent.
    String url = "mailto:" + bugReportEmail;
    Intent intent = intentFactory.create(url);
    Intent chooserIntent = Intent.createChooser(intent, about.getString(R.string.report_a_bug_text));
    about.startActivity(chooserIntent);
  }

  /**
   * Logout only navigates to login; this method itself clears no stored key.
   */
  public static final void onLogoutClicked(AboutFragment about) {
    about.navigateToLogin();
  }

  /**
   * Scoped to the host activity, so the promotions list is shared with other screens of that
   * activity.
   */
  public final Lazy<PromotionViewModel> promotionViewModel = LazyKt.lazy(new Function0<PromotionViewModel>() {
    @Override
    public PromotionViewModel invoke() {
      return (PromotionViewModel) ViewModelProviders.of(AboutFragment.this.requireActivity(), AboutFragment.this.getViewModelFactory())
          .get(PromotionViewModel.class);
    }
  });

  /**
   * Also activity-scoped, so the unregister state observed here is the same instance other
   * fragments of the activity see.
   */
  public final Lazy<MessagingViewModel> messagingViewModel = LazyKt.lazy(new Function0<MessagingViewModel>() {
    @Override
    public MessagingViewModel invoke() {
      return (MessagingViewModel) ViewModelProviders.of(AboutFragment.this.requireActivity(), AboutFragment.this.getViewModelFactory())
          .get(MessagingViewModel.class);
    }
  });

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache42;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * Created on first lookup and emptied when the view is destroyed, so it only ever holds views of
   * the current hierarchy.
   */
  public HashMap viewCache42;

  @Override
  public void onDestroyView() {
    // The cache is emptied after the superclass call, so no view from the destroyed hierarchy is
    // handed out once the fragment's view is recreated.
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Indexes 0, 1 and 2 are read by the adapter, about-model and messaging-model getters
   * respectively.
   */
  public static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutFragment.class), "adapter", "getAdapter()Lcom/eldevex/damacagentsapp/android/feature/filter/FilterSpinnerAdapter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/about/AboutViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutFragment.class), "messagingViewModel", "getMessagingViewModel()Lcom/eldevex/damacagentsapp/android/feature/messaging/viewmodel/MessagingViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutFragment.class), "promotionViewModel", "getPromotionViewModel()Lcom/eldevex/damacagentsapp/android/feature/promotion/PromotionsViewModel;"))};

  public final FilterNavigator getAnalyticsTracker() {
    // Null until injection has run.
    FilterNavigator tracker = this.analyticsTracker;
    return tracker;
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }
}
