/*
 * Password reset screen: the user enters a username, and submitUsername checks the network and
 * sends the trimmed name to the view model. The view model's LoadState LiveData then drives the
 * UI. LOADING shows a progress dialog, LOADED dismisses it and swaps the form for a success
 * message, and ERROR dismisses it and shows the view model's error message. The progressDialog
 * field carries the dialog between these state callbacks. The continue and login buttons and the
 * username keyboard action are wired to listener classes that receive this activity.
 */
package com.eldevex.damacagentsapp.android.feature.forgotpassword;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import app.util.DialogExt;
import app.util.ViewExt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.NoOpAction;
import app.forgotpassword.UsernameEditorActionListener;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.notification.ProgressDialogManager;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;

import unnamed.ForgotPasswordClickListener;

public final class ForgotPasswordActivity extends SessionEventActivity {

    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ForgotPasswordActivity.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/forgotpassword/ForgotPasswordViewModel;"))};
    /**
     * Set when LOADING shows a dialog and reset to null after LOADED or ERROR dismisses it. Each
     * LOADING overwrites it, so those states dismiss only the most recent dialog.
     */
    public ProgressDialogFragment progressDialog;
    public HashMap _$_findViewCache;
    public final Lazy viewModel;

    /**
     * Caches each view by id after one findViewById; a null result is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public ForgotPasswordActivity() {
        final class ViewModelInitializer extends Lambda<ForgotPasswordViewModel> implements Function0<ForgotPasswordViewModel> {
            @Override
            public ForgotPasswordViewModel invoke() {
                BaseActivity activity = ForgotPasswordActivity.this;
                return (ForgotPasswordViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(ForgotPasswordViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Deferred because the provider lookup needs an attached activity, which the constructor
        // does not yet have.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Every access goes through here. The first call creates the view model with the activity's
     * factory, and later calls return the same one.
     */
    public final ForgotPasswordViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty kProperty = $$delegatedProperties[0];
        return (ForgotPasswordViewModel) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_forgot_password);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_username);
        TextInputEditText textInputEditText = (TextInputEditText) findViewById(R.id.edit_text_username);
        // getDrawable can return null; in that case the field is left without a clear button.
        if (drawable != null) {
            ViewExt.setupClearButton(textInputEditText, null, null, drawable);
        }
        // Observed with this activity as lifecycle owner, so states arrive only while it is
        // started, and the observer is removed on destroy.
        getViewModel().getViewState().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                LoadState loadState = (LoadState) o;
                // A null state is treated as LOADING, so it too puts up a progress dialog.
                LoadState state = loadState == null ? LoadState.LOADING : loadState;
                switch (state) {
                    case LOADING:
                        {
                            ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                            String string = activity.getString(R.string.loading);
                            activity.progressDialog = new ProgressDialogFragment(string);
                            ForgotPasswordActivity currentActivity = ForgotPasswordActivity.this;
                            ProgressDialogFragment dialog = currentActivity.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager dialogManager = ProgressDialogManager.INSTANCE;
                                FragmentManager supportFragmentManager = currentActivity.getSupportFragmentManager();
                                dialogManager.show(supportFragmentManager, dialog);
                            }
                            break;
                        }
                    case LOADED:
                        {
                            ProgressDialogFragment dialog = ForgotPasswordActivity.this.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager.INSTANCE.dismiss(dialog);
                            }
                            ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                            // Clearing the field after dismissing means a later LOADED or ERROR
                            // finds nothing to dismiss again.
                            activity.progressDialog = null;
                            LinearLayout informationLayout = (LinearLayout) activity._$_findCachedViewById(ViewIds.layout_information);
                            // INVISIBLE keeps the form's layout space.
                            informationLayout.setVisibility(View.INVISIBLE);
                            LinearLayout successLayout = (LinearLayout) ForgotPasswordActivity.this._$_findCachedViewById(ViewIds.layout_success_info);
                            // The success layout takes over the screen, and nothing here switches
                            // back to the form.
                            successLayout.setVisibility(View.VISIBLE);
                            ForgotPasswordActivity currentActivity = ForgotPasswordActivity.this;
                            TextView successMessage = (AppCompatTextView) currentActivity._$_findCachedViewById(ViewIds.text_success_message);
                            successMessage.setText(currentActivity.getString(R.string.forgot_password_success_message));
                            break;
                        }
                    case ERROR:
                        {
                            ProgressDialogFragment dialog = ForgotPasswordActivity.this.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager.INSTANCE.dismiss(dialog);
                            }
                            ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                            activity.progressDialog = null;
                            String message = activity.getViewModel().getErrorMessage();
                            // A null error message is shown as empty dialog text, with NoOpAction
                            // passed as the dialog's action.
                            DialogExt.showMessageDialog(activity, message == null ? "" : message, NoOpAction.INSTANCE);
                            break;
                        }
                    default:
                        break;
                }
            }
        });
        ((AppCompatButton) _$_findCachedViewById(ViewIds.button_continue)).setOnClickListener(new ForgotPasswordClickListener(0, this));
        ((AppCompatButton) _$_findCachedViewById(ViewIds.button_login)).setOnClickListener(new ForgotPasswordClickListener(1, this));
        ((TextInputEditText) _$_findCachedViewById(ViewIds.edit_text_username)).setOnEditorActionListener(new UsernameEditorActionListener(this));
    }

    /**
     * Sends a reset request only when a network is available; otherwise it shows the no-network
     * message and sends nothing.
     */
    public final void submitUsername() {
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = getApplicationContext();
        boolean isNetworkAvailable = networkChecker.isNetworkAvailable(applicationContext);
        if (isNetworkAvailable) {
            ForgotPasswordViewModel viewModel2 = getViewModel();
            AppCompatEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.edit_text_username);
            // Surrounding whitespace is trimmed before sending, so "  agent7 " becomes "agent7",
            // and an all-blank entry is sent as an empty string.
            viewModel2.requestPasswordReset(StringsKt.trim(String.valueOf(textInputEditText.getText())).toString());
        } else if (!isNetworkAvailable) {
            String string = getString(R.string.no_network);
            // EmptyAction does nothing, so the user simply stays on the form and can try again.
            DialogExt.showMessageDialog(this, string, EmptyAction.INSTANCE);
        }
    }
}
