/*
 * Runs the change-password screen: it wires the toolbar, buttons and confirm field to listeners,
 * and observes two streams from a lazily created ChangePasswordViewModel. submitPasswordChange
 * checks connectivity and hands the stored user name and the new password to the view model, while
 * validateInputs checks both fields and writes at most one error message. The viewState stream
 * drives the flow: LOADING shows a progress dialog; LOADED unregisters the device, clears stored
 * values, swaps the form for a success panel and sets passwordChanged; ERROR only removes the
 * dialog. Once passwordChanged is set, back navigation opens a fresh login task instead of the
 * previous screen.
 */
package com.eldevex.damacagentsapp.android.feature.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.util.DialogExt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.profile.password.ChangePasswordViewModel;
import app.profile.password.BackClickListener;
import app.profile.password.EditorActionListener;
import app.profile.password.ClearAction;
import app.messaging.viewmodel.MessagingViewModel;
import app.ui.listener.LoadState;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.notification.EncryptionHelper;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.shared.text.input.TextInput;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;

import unnamed.ActionClickListener;

/**
 * View lookups go through findCachedView and both view models through lazy delegates, so neither
 * view model exists until its delegate is first read.
 */
public final class ChangePasswordActivity extends SessionEventActivity {

    /**
     * Created on the first getViewModel call, through ViewModelProviders with the activity's
     * factory, so the instance is scoped to this activity.
     */
    public final Lazy viewModelDelegate;
    /**
     * Its value is read only in the LOADED branch, so the messaging view model is not built unless
     * a change succeeds.
     */
    public final Lazy messagingViewModelDelegate;
    /**
     * Holds the progress dialog shown for LOADING so that LOADED or ERROR can dismiss it; reset to
     * null after each dismissal.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Set only after a successful change; it switches onBackPressed from normal back behaviour to
     * opening login with a cleared task.
     */
    public boolean passwordChanged;
    /**
     * Created on the first lookup; maps a layout id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Index 0 describes viewModel and index 1 messagingViewModel; getViewModel and the LOADED
     * branch read the entry that matches their delegate.
     */
    public static final KProperty[] viewModelProperties;

    // Property references backing the two lazily created view models
    static {
        PropertyReference1Impl viewModelReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangePasswordActivity.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/changepassword/ChangePasswordViewModel;");
        KProperty viewModelProperty = Reflection.property1(viewModelReference);
        PropertyReference1Impl messagingViewModelReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangePasswordActivity.class), "messagingViewModel", "getMessagingViewModel()Lcom/eldevex/damacagentsapp/android/feature/messaging/viewmodel/MessagingViewModel;");
        KProperty messagingViewModelProperty = Reflection.property1(messagingViewModelReference);
        viewModelProperties = new KProperty[]{viewModelProperty, messagingViewModelProperty};
    }

    /**
     * Only wraps the two initializers in lazy delegates; nothing calls ViewModelProviders until a
     * delegate's value is first read.
     */
    public ChangePasswordActivity() {
        final class ChangePasswordViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {

            @Override // kotlin.jvm.functions.Function0
            public ChangePasswordViewModel invoke() {
                BaseActivity activity = ChangePasswordActivity.this;
                // ViewModelProviders.of with this activity returns the instance already stored for
                // it if one exists, so repeated reads give the same view model.
                return (ChangePasswordViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(ChangePasswordViewModel.class);
            }

            public ChangePasswordViewModelInitializer() {
                // Arity 0 matches the no-argument invoke of Function0.
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new ChangePasswordViewModelInitializer());
        final class MessagingViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {

            @Override // kotlin.jvm.functions.Function0
            public MessagingViewModel invoke() {
                BaseActivity activity = ChangePasswordActivity.this;
                // Same lookup as above, scoped to this activity, for the messaging view model.
                return (MessagingViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(MessagingViewModel.class);
            }

            public MessagingViewModelInitializer() {
                super(0);
            }
        }
        messagingViewModelDelegate = LazyKt.lazy(new MessagingViewModelInitializer());
    }

    /**
     * Static entry point that forwards to navigateToLogin for callers holding the activity as an
     * argument.
     */
    public static final void access$goToLogin(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivity.navigateToLogin();
    }

    /**
     * Starts login in a new task and clears the existing one, so no earlier screen of the app
     * remains under login; finish also ends this activity explicitly.
     */
    public final void navigateToLogin() {
        Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same intent and flags as navigateToLogin, so back after a successful change cannot
        // return to screens opened before it.
        if (this.passwordChanged) {
            Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // Before any successful change, back behaves normally.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it for the three settings below.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar may return null, so each setting is guarded separately.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        ((AppCompatButton) findCachedView(R.id.button_change_password)).setOnClickListener(new ActionClickListener(0, this));
        ((TextInputEditText) findCachedView(R.id.edit_text_confirm_password)).setOnEditorActionListener(new EditorActionListener(this));
        ((AppCompatButton) findCachedView(R.id.button_login)).setOnClickListener(new ActionClickListener(1, this));
        // Each posted error text is shown in a message dialog with ClearAction as its callback; a
        // null value fails the not-null check and throws.
        getViewModel().getErrorMessage().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                String str = (String) obj;
                ChangePasswordActivity changePasswordActivity = ChangePasswordActivity.this;
                Intrinsics.checkExpressionValueIsNotNull((Object) str, "it");
                DialogExt.showMessageDialog(changePasswordActivity, str, ClearAction.INSTANCE);
            }
        });
        // Drives the progress dialog and the switch from the form to the success panel.
        getViewModel().getViewState().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                LoadState loadState = (LoadState) obj;
                // A null state is handled as LOADING, so it too opens a progress dialog.
                if (loadState == null) {
                    loadState = LoadState.LOADING;
                }
                if (loadState == LoadState.LOADING) {
                    ChangePasswordActivity changePasswordActivity = ChangePasswordActivity.this;
                    String string = changePasswordActivity.getString(R.string.loading);
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.loading)");
                    // A new dialog is built for each LOADING value, and the field keeps only the
                    // latest one for later dismissal.
                    changePasswordActivity.loadingDialog = new ProgressDialogFragment(string);
                    ChangePasswordActivity changePasswordActivity2 = ChangePasswordActivity.this;
                    ProgressDialogFragment dialog = changePasswordActivity2.loadingDialog;
                    if (dialog != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        androidx.fragment.app.FragmentManager supportFragmentManager = changePasswordActivity2.getSupportFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull((Object) supportFragmentManager, "supportFragmentManager");
                        appUtils.showProgressDialog(supportFragmentManager, dialog);
                    }
                } else if (loadState == LoadState.LOADED) {
                    // If the messaging view model was not built before, reading this delegate
                    // creates it here.
                    Lazy messagingDelegate = ChangePasswordActivity.this.messagingViewModelDelegate;
                    KProperty property = ChangePasswordActivity.viewModelProperties[1];
                    ((MessagingViewModel) messagingDelegate.getValue()).unregisterDevice(PreferenceHelper.INSTANCE.getUserJson());
                    EncryptionHelper.INSTANCE.clearStoredValues();
                    ProgressDialogFragment dialog2 = ChangePasswordActivity.this.loadingDialog;
                    if (dialog2 != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(dialog2);
                    }
                    // Clearing the reference keeps a later LOADED or ERROR from dismissing the
                    // same dialog again.
                    ChangePasswordActivity.this.loadingDialog = null;
                    LinearLayout linearLayout = (LinearLayout) ChangePasswordActivity.this.findCachedView(R.id.top_layout);
                    Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "top_layout");
                    // The form keeps its layout space while the success panel is shown.
                    linearLayout.setVisibility(View.INVISIBLE);
                    LinearLayout linearLayout2 = (LinearLayout) ChangePasswordActivity.this.findCachedView(R.id.layout_success_info);
                    Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout2, "layout_success_info");
                    linearLayout2.setVisibility(View.VISIBLE);
                    // From here on, back navigation leads to login.
                    ChangePasswordActivity.this.passwordChanged = true;
                } else if (loadState == LoadState.ERROR) {
                    // ERROR only takes the dialog down; the form stays visible and this observer
                    // shows no message itself, and any other state value falls through with no
                    // effect.
                    ProgressDialogFragment dialog3 = ChangePasswordActivity.this.loadingDialog;
                    if (dialog3 != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(dialog3);
                    }
                    ChangePasswordActivity.this.loadingDialog = null;
                }
            }
        });
    }

    // Looks a view up once and caches it by id
    public View findCachedView(int i) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing id is stored as null, so the next call for that id runs findViewById again
        // rather than returning a cached miss.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The first call creates the view model through its lazy delegate; onCreate calls this while
     * registering observers, so it exists from then on.
     */
    public final ChangePasswordViewModel getViewModel() {
        Lazy viewModelDelegate2 = this.viewModelDelegate;
        KProperty property = viewModelProperties[0];
        return (ChangePasswordViewModel) viewModelDelegate2.getValue();
    }

    /**
     * Without a network, only a no-network dialog is shown, with NoOpAction as its callback, and
     * the view model is not called.
     */
    public final void submitPasswordChange() {
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) applicationContext, "applicationContext");
        if (networkChecker.isNetworkAvailable(applicationContext)) {
            ChangePasswordViewModel viewModel = getViewModel();
            String userName = PreferenceHelper.INSTANCE.getUserName();
            TextInputEditText edit_text_new_password = (TextInputEditText) findCachedView(R.id.edit_text_new_password);
            Intrinsics.checkExpressionValueIsNotNull((Object) edit_text_new_password, "edit_text_new_password");
            // A missing stored user name is sent as an empty string; only the new password field
            // is sent, untrimmed, while the confirmation is checked in validateInputs.
            viewModel.changePassword(userName != null ? userName : "", String.valueOf(edit_text_new_password.getText()));
            return;
        }
        String string = getString(R.string.no_network);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.no_network)");
        DialogExt.showMessageDialog(this, string, NoOpAction.INSTANCE);
    }

    /**
     * Checks three rules in order and stops at the first failure, so at most one message shows:
     * new password empty, then confirm empty, then mismatch. Returns true only when all pass.
     */
    public static final boolean validateInputs(ChangePasswordActivity activity) {
        AppCompatTextView text_error_msg = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
        Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg, "text_error_msg");
        // Hiding the error first removes a message left from an earlier attempt, so a passing
        // check leaves no stale text.
        text_error_msg.setVisibility(View.INVISIBLE);
        CharSequence text = TextInput.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_new_password), "edit_text_new_password");
        boolean z = false;
        // Example: with the new field empty, the new-password message appears and the confirm
        // field is never read.
        if (text == null || text.length() == 0) {
            AppCompatTextView text_error_msg2 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
            Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg2, "text_error_msg");
            text_error_msg2.setVisibility(View.VISIBLE);
            AppCompatTextView text_error_msg3 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
            Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg3, "text_error_msg");
            text_error_msg3.setText(activity.getString(R.string.new_password_error));
        } else {
            CharSequence text2 = TextInput.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_confirm_password), "edit_text_confirm_password");
            if (text2 == null || text2.length() == 0) {
                AppCompatTextView text_error_msg4 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg4, "text_error_msg");
                text_error_msg4.setVisibility(View.VISIBLE);
                AppCompatTextView text_error_msg5 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg5, "text_error_msg");
                text_error_msg5.setText(activity.getString(R.string.confirm_password_error));
            } else {
                String text3 = TextInput.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_new_password), "edit_text_new_password");
                TextInputEditText edit_text_confirm_password = (TextInputEditText) activity.findCachedView(R.id.edit_text_confirm_password);
                Intrinsics.checkExpressionValueIsNotNull((Object) edit_text_confirm_password, "edit_text_confirm_password");
                // The confirm text is trimmed before comparison, so a confirm of "abc " compares
                // as "abc"; whether it matches depends on the text TextInput.getText returns for
                // the new field.
                if (!Intrinsics.areEqual((Object) text3, (Object) StringsKt.trim(String.valueOf(edit_text_confirm_password.getText())).toString())) {
                    AppCompatTextView text_error_msg6 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                    Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg6, "text_error_msg");
                    text_error_msg6.setVisibility(View.VISIBLE);
                    AppCompatTextView text_error_msg7 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                    Intrinsics.checkExpressionValueIsNotNull((Object) text_error_msg7, "text_error_msg");
                    text_error_msg7.setText(activity.getString(R.string.password_mismatch_error));
                } else {
                    // The only path that returns true; the error view stays invisible.
                    z = true;
                }
            }
        }
        return z;
    }
}
