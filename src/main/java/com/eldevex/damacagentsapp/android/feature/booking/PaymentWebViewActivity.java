/*
 * Hosts a PaymentGatewayFragment and reports what PaymentReceiptViewModel's view state says.
 * LOADING shows a progress dialog; LOADED and ERROR close it and show a short toast. The payment
 * URL arrives as an intent extra and is returned by getPaymentUrl. Back presses are swallowed, and
 * showFragment lets callers replace the container's contents with an optional back-stack entry.
 */
package com.eldevex.damacagentsapp.android.feature.booking;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.booking.PaymentGatewayFragment;
import app.booking.PaymentReceiptViewModel;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PaymentWebViewActivity extends SessionEventActivity {
  /**
   * At most one dialog is referenced, because showLoading dismisses the old one before replacing
   * it.
   */
  public ProgressDialogFragment loadingDialog;
  /**
   * Null when the intent has no extras or no EXTRA_PAYMENT_URL entry.
   */
  public String paymentUrl;

  static {
    new Companion();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_webview);
    if (getIntent().getExtras() != null) {

      paymentUrl = getIntent().getStringExtra("EXTRA_PAYMENT_URL");
    }

    // A null state falls back to LOADING, so the dialog stays up until a real LOADED or ERROR
    // value arrives.
    getViewModel().getViewState().observe(this, new Observer() {
      @Override
      public void onChanged(Object value) {
        PaymentWebViewActivity activity = PaymentWebViewActivity.this;
        LoadState state = (LoadState) value;
        if (state == null) {
          state = LoadState.LOADING;
        }

          switch(state) {
           case LOADED:
              PaymentWebViewActivity.hideLoading(activity);
              Toast.makeText(activity,"success",Toast.LENGTH_LONG).show();
              break;
            case LOADING:
              PaymentWebViewActivity.showLoading(activity);
              break;
            case ERROR:
              PaymentWebViewActivity.hideLoading(activity);
             Toast.makeText(activity,"failed",Toast.LENGTH_LONG).show();
              break;
            default:
              break;
          }

      }
    });


    // Added only on a fresh start; after recreation the fragment manager restores the existing
    // fragment.
    if (savedInstanceState == null) {
    PaymentGatewayFragment fragment = new PaymentGatewayFragment();
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(R.id.container, (Fragment)fragment, "PaymentGatewayWebViewFragment");
    transaction.commit();
    }
  }

  /**
   * Dismisses any previous dialog first, so repeated LOADING values do not stack dialogs.
   */
  public static final void showLoading(PaymentWebViewActivity activity) {
    activity.dismissLoading();
    String loadingText = activity.getString(R.string.loading);
    activity.loadingDialog = new ProgressDialogFragment(loadingText);
    ProgressDialogFragment dialog = activity.loadingDialog;
    if (dialog != null) {
      AppUtils.INSTANCE.showProgressDialog(activity.getSupportFragmentManager(), dialog);
    }

      }

  public static final void hideLoading(PaymentWebViewActivity activity) {
    activity.dismissLoading();
    activity.loadingDialog = null;
  }

  /**
   * Leaves the UI unchanged when no dialog is referenced and always clears the field.
   */
  public final void dismissLoading() {
    ProgressDialogFragment dialog = loadingDialog;
    if (dialog != null) {
      AppUtils.INSTANCE.dismissProgressDialog(dialog);
    }

    loadingDialog = null;
  }

  // Back navigation is ignored on this screen
  @Override
  public void onBackPressed() {

  }

  /**
   * replace removes whatever is in containerId. With addToBackStack true the tag names the entry,
   * but this activity's empty onBackPressed never pops it.
   */
  public final void showFragment(@NotNull Fragment fragment, int containerId, boolean addToBackStack,  String tag) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(containerId, fragment, tag);
    if (addToBackStack) {
      fragmentTransaction.addToBackStack(tag);
    }

    fragmentTransaction.commit();
  }

  public final String getPaymentUrl() {
    return paymentUrl;
  }

  public static final class Companion {
  }

  /**
   * Reads through the field initializer's Lazy. The initializer runs at construction, but the
   * activity-scoped model is only requested from ViewModelProviders on the first call, here in
   * onCreate.
   */
  public final PaymentReceiptViewModel getViewModel() {
    return (PaymentReceiptViewModel) viewModelDelegate.getValue();
  }

  // The view model is created on first access
  public final Lazy viewModelDelegate = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      BaseActivity activity = PaymentWebViewActivity.this;
      return (PaymentReceiptViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(PaymentReceiptViewModel.class);
    }
  });

  }
