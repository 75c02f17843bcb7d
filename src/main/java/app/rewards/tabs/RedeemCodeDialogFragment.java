/*
 * Shows a full-screen dialog where a redeem code for an offer is entered and verified.
 * Factory.newInstance stores the code and offer id in the arguments, and onCreate pushes them into
 * a lazily created RedeemViewModel. onViewCreated wires the input, close and verify views and
 * subscribes two observers to the view model's error message and view state. Those observers call
 * back through the static bridges to show or dismiss a loading dialog, mark the input as failed,
 * or post a RedeemSuccess event and close. Views are looked up through an id cache that is emptied
 * when the view is destroyed.
 */
package app.rewards.tabs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.BaseDialogFragment;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import rewards.viewmodel.RedeemViewModel;



import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.rewards.events.RedeemSuccess;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import outline.Bundles;
import unnamed.IndexedClickListener;

/** Dialog fragment to handle Redeem Code confirmation flow. */
public final class RedeemCodeDialogFragment extends BaseDialogFragment {
  /**
   * Set in the constructor but resolved only on the first getViewModel call, which builds the view
   * model scoped to this fragment.
   */
  public final Lazy viewModelLazy;
  public final int layoutResId = R.layout.fragment_redeem_reward_dialog;
  /**
   * Kotlin property metadata read in getViewModel; it holds a single entry at index 0.
   */
  public static final KProperty[] viewModelProperties;
  @Inject public FilterNavigator analyticsTracker;
  /**
   * Set by showLoadingDialog and reset to null by dismissLoadingDialog.
   */
  public ProgressDialogFragment loadingDialog;
  /**
   * Maps a view id to the view found for it; created on the first findCachedView call.
   */
  public HashMap viewCache;
  public static final Factory Companion;

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  public final RedeemViewModel getViewModel() {
    Lazy result = this.viewModelLazy;
    KProperty property = viewModelProperties[0];
    return (RedeemViewModel)result.getValue();
  }

  private final void showLoadingDialog() {
    String loadingText = this.getString(R.string.loading);
    // Each call builds a new progress dialog with the loading text and replaces the stored
    // reference before showing it in the child fragment manager.
    this.loadingDialog = new ProgressDialogFragment(loadingText);
    ProgressDialogFragment dialog = this.loadingDialog;
    if(dialog != null) {
      AppUtils appUtils = AppUtils.INSTANCE;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      appUtils.showProgressDialog(fragmentManager, dialog);
    }

  }

  private final void dismissLoadingDialog() {
    ProgressDialogFragment dialog = this.loadingDialog;
    if(dialog != null) {
      AppUtils.INSTANCE.dismissProgressDialog(dialog);
    }

    // Reset even when nothing was stored, so a second dismiss call finds nothing to dismiss.
    this.loadingDialog = null;
  }

  /**
   * Gives the code input the error background and shows the message in the error row;
   * resetErrorState undoes both.
   */
  private final void showRedeemError(String message) {
    AppCompatEditText codeInput = (AppCompatEditText)this.findCachedView(ViewIds.et_redeem_code);
    codeInput.setBackground(ContextCompat.getDrawable(this.requireContext(), R.drawable.edit_text_error_bg));
    AppCompatTextView errorText = (AppCompatTextView)this.findCachedView(ViewIds.tv_redeem_code_error);
    errorText.setText(message);
    errorText = (AppCompatTextView)this.findCachedView(ViewIds.tv_redeem_code_error);
    errorText.setVisibility(View.VISIBLE);
  }

  public final void resetErrorState() {
    AppCompatEditText codeInput = (AppCompatEditText)this.findCachedView(ViewIds.et_redeem_code);
    codeInput.setBackground(ContextCompat.getDrawable(this.requireContext(), R.drawable.edit_text_bg));
    AppCompatTextView errorText = (AppCompatTextView)this.findCachedView(ViewIds.tv_redeem_code_error);
    // The hidden error row takes no space.
    errorText.setVisibility(View.GONE);
  }

  /**
   * The RedeemSuccess event is posted on the default EventBus before closing, so it goes out even
   * when getDialog returns null.
   */
  public final void dismissOnSuccess() {
    RedeemSuccess event = new RedeemSuccess();
    EventBus.getDefault().post(event);
    Dialog dialog = this.getDialog();
    if(dialog != null) {
      dialog.dismiss();
    }

  }

  public final FilterNavigator getAnalyticsTracker() {
    return this.analyticsTracker;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments exist when the fragment comes from Factory.newInstance; without them the view
    // model keeps whatever code and offer id it already had.
    Bundle arguments = this.getArguments();
    if(arguments != null) {
      this.getViewModel().onRedeemCodeChanged(arguments.getString("redeem_code"));
      // getLong returns 0 for a missing key, the same value the factory stores for a null offer
      // id.
      this.getViewModel().setOfferId(arguments.getLong("offer_id"));
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    if(dialog != null) {
      Window window = dialog.getWindow();
      if(window != null) {
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        window.setLayout(-1, -1);
      }
    }

    dialog = this.getDialog();
    if(dialog != null) {
      Window window = dialog.getWindow();
      if(window != null) {
        // Color 0 is fully transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }

  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    ((AppCompatEditText)this.findCachedView(ViewIds.et_redeem_code)).addTextChangedListener(new RedeemCodeTextWatcher(this));
    ((ImageView)this.findCachedView(ViewIds.iv_close)).setOnClickListener(new IndexedClickListener(0, this));
    ((AppCompatTextView)this.findCachedView(ViewIds.bt_verify)).setOnClickListener(new IndexedClickListener(1, this));
    // The error observer puts messages into the input's error row; the state observer drives the
    // loading dialog and the close on success.
    this.getViewModel().getErrorMessage().observe(this, new RedeemErrorObserver(this));
    this.getViewModel().getViewState().observe(this, new RedeemStateObserver(this));
  }

  /**
   * Static bridges like this one let the separate listener and observer classes reach the
   * fragment; the ones further down wrap private methods.
   */
  public static final void handleCodeTextChanged(RedeemCodeDialogFragment fragment, CharSequence code) {
    fragment.onCodeTextChanged(code);
  }

  // Clears the error state once the entered code is not blank.
  public final void onCodeTextChanged(CharSequence code) {
    // Text made only of whitespace counts as blank, so typing spaces leaves the error shown.
    if(code != null && !StringsKt.isBlank(code)) {
      this.resetErrorState();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache drops references into the destroyed view hierarchy, so a recreated view
    // is looked up again.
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
   * Returns the cached view for the id, or finds it under the root view and caches it. With no
   * root view it returns null without caching; an id that is not found is cached as null and
   * searched again on the next call.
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
    viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedeemCodeDialogFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/rewards/viewmodel/RedeemCodeViewModel;"))};
    Companion = new Factory();
  }

  /**
   * The constructor only registers the initializer; ViewModelProviders scopes the instance to this
   * fragment and builds it with the factory from getViewModelFactory.
   */
  public RedeemCodeDialogFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        RedeemCodeDialogFragment fragment = RedeemCodeDialogFragment.this;
        return (RedeemViewModel)ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(RedeemViewModel.class);
      }

      ViewModelInitializer() {
        super(0);
      }
    }
    this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
  }

  public static final void dismissLoadingDialog(RedeemCodeDialogFragment fragment) {
    fragment.dismissLoadingDialog();
  }

  public static final void showLoadingDialog(RedeemCodeDialogFragment fragment) {
    fragment.showLoadingDialog();
  }

  public static final void showRedeemError(RedeemCodeDialogFragment fragment, String errorMessage) {
    fragment.showRedeemError(errorMessage);
  }

  public static final class Factory {
    /**
     * A null offer id is stored as 0; for example, newInstance(null, "X1") gives redeem_code "X1"
     * and offer_id 0.
     */
    public final RedeemCodeDialogFragment newInstance(Long offerId, String redeemCode) {
      RedeemCodeDialogFragment fragment = new RedeemCodeDialogFragment();
      Bundle args = Bundles.bundleOf("redeem_code", redeemCode);
      args.putLong("offer_id", offerId != null?offerId.longValue():0L);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
