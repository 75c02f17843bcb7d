package com.eldevex.damacagentsapp.android.feature.booking;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import b1.k.d.p;
import b1.k.d.z;
import b1.n.c0;
import b1.n.t;

import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.booking.PaymentGatewayFragment;
import app.booking.PaymentReceiptViewModel;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;

import e1.c_2;
import e1.d;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts PaymentGatewayFragment and reports the payment view model's state through a progress
 * dialog and short toasts.
 */
public final class PaymentWebViewActivity extends SessionEventActivity {
  public ProgressDialogFragment loadingDialog;
  public String paymentUrl;

  static {
    new Companion();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_webview);
    // With no extras, paymentUrl stays null, and getPaymentUrl returns it as is.
    if (getIntent().getExtras() != null) {

      paymentUrl = getIntent().getStringExtra("EXTRA_PAYMENT_URL");
    }

    getViewModel().getViewState().a(this, new t() {
      @Override
      public void a(Object value) {
        PaymentWebViewActivity activity = PaymentWebViewActivity.this;
        LoadState state = (LoadState) value;
        // A null state is handled as LOADING.
        if (state == null) {
          state = LoadState.LOADING;
        }

          // LOADED and ERROR both close the dialog before showing the toast, so no dialog stays
          // open after a result.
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


    PaymentGatewayFragment fragment = new PaymentGatewayFragment();
    p fragmentManager = getSupportFragmentManager();
    z transaction = fragmentManager.b();
    transaction.a(R.id.container, (Fragment)fragment, "PaymentGatewayWebViewFragment");
    transaction.a();
  }

  /**
   * Dismisses any previous dialog first, so at most one is shown.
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
   * Works when no dialog is showing; the field is always null afterwards.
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
   * Unlike BookingActivity.showStep, this changes no step state. Entries it adds to the back stack
   * are not popped by Back, because onBackPressed here does nothing.
   */
  public final void showFragment(@NotNull Fragment fragment, int containerId, boolean addToBackStack,  String tag) {
    p fragmentManager = getSupportFragmentManager();
    z fragmentTransaction = fragmentManager.b();
    fragmentTransaction.b(containerId, fragment, tag);
    if (addToBackStack) {
      fragmentTransaction.a(tag);
    }

    fragmentTransaction.a();
  }

  public final String getPaymentUrl() {
    return paymentUrl;
  }

  public static final class Companion {
  }

  public final PaymentReceiptViewModel getViewModel() {
    return (PaymentReceiptViewModel) ((e1.h) viewModelDelegate).a();
  }

  // The view model is created on first access
  public final c_2 viewModelDelegate = d.a(new e1.o.b.a() {
    @Override
    public Object invoke() {
      BaseActivity activity = PaymentWebViewActivity.this;
      return (PaymentReceiptViewModel) c0.a(activity, activity.getViewModelFactory()).a(PaymentReceiptViewModel.class);
    }
  });

  }
