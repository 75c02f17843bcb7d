package com.eldevex.damacagentsapp.android.feature.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import b1.n.c0;
import b1.n.t;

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
import app.shared.text.input.LogMessageBuilder;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import e1.c_2;
import e1.d;
import app.util.collections.i;
import app.util.collections.j;
import app.util.collections.o;
import app.util.collections.r;
import e1.s.h;
import e1.u.p;

import java.util.HashMap;

import unnamed.ActionClickListener;

/**
 * Back handling and the LOADED state depend on passwordChanged: once it is true, leaving this
 * screen always goes to a fresh login task.
 */
public final class ChangePasswordActivity extends SessionEventActivity {

    public final c_2 viewModelDelegate;
    public final c_2 messagingViewModelDelegate;
    public ProgressDialogFragment loadingDialog;
    public boolean passwordChanged;
    public HashMap viewCache;
    /**
     * Index 0 is the view model and index 1 is the messaging view model. The getters and the
     * LOADED branch read them by these positions.
     */
    public static final h[] viewModelProperties;

    // Property references backing the two lazily created view models
    static {
        o viewModelReference = new o(r.a(ChangePasswordActivity.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/changepassword/ChangePasswordViewModel;");
        h viewModelProperty = r.a(viewModelReference);
        o messagingViewModelReference = new o(r.a(ChangePasswordActivity.class), "messagingViewModel", "getMessagingViewModel()Lcom/eldevex/damacagentsapp/android/feature/messaging/viewmodel/MessagingViewModel;");
        h messagingViewModelProperty = r.a(messagingViewModelReference);
        viewModelProperties = new h[]{viewModelProperty, messagingViewModelProperty};
    }

    /**
     * Each initializer builds its view model from this activity through getViewModelFactory(), so
     * both view models are tied to this activity's scope.
     */
    public ChangePasswordActivity() {
        final class ChangePasswordViewModelInitializer extends j implements e1.o.b.a {

            @Override // e1.o.b.a
            public ChangePasswordViewModel invoke() {
                BaseActivity activity = ChangePasswordActivity.this;
                return (ChangePasswordViewModel) c0.a(activity, activity.getViewModelFactory()).a(ChangePasswordViewModel.class);
            }

            public ChangePasswordViewModelInitializer() {
                super(0);
            }
        }
        viewModelDelegate = d.a(new ChangePasswordViewModelInitializer());
        final class MessagingViewModelInitializer extends j implements e1.o.b.a {

            @Override // e1.o.b.a
            public MessagingViewModel invoke() {
                BaseActivity activity = ChangePasswordActivity.this;
                return (MessagingViewModel) c0.a(activity, activity.getViewModelFactory()).a(MessagingViewModel.class);
            }

            public MessagingViewModelInitializer() {
                super(0);
            }
        }
        messagingViewModelDelegate = d.a(new MessagingViewModelInitializer());
    }

    /**
     * This static bridge lets code outside the class call navigateToLogin.
     */
    public static final void access$goToLogin(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivity.navigateToLogin();
    }

    public final void navigateToLogin() {
        Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK. Together they
        // drop every activity in the task, so back cannot return to an authenticated screen.
        intent.addFlags(32768);
        intent.addFlags(268435456);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // After a successful change, back must not reveal the form again. It clears the task and
        // opens login, the same as navigateToLogin.
        if (this.passwordChanged) {
            Intent intent = new Intent(this, (Class<?>) LoginActivity.class);
            intent.addFlags(32768);
            intent.addFlags(268435456);
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        b1.b.k.a supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.d(true);
        }
        b1.b.k.a supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.e(true);
        }
        b1.b.k.a supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.f(false);
        }
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        ((AppCompatButton) findCachedView(R.id.button_change_password)).setOnClickListener(new ActionClickListener(0, this));
        ((TextInputEditText) findCachedView(R.id.edit_text_confirm_password)).setOnEditorActionListener(new EditorActionListener(this));
        ((AppCompatButton) findCachedView(R.id.button_login)).setOnClickListener(new ActionClickListener(1, this));
        // The error text is passed on with ClearAction as its action.
        getViewModel().getErrorMessage().a(this, new t() {
            @Override // b1.n.t
            public final void a(Object obj) {
                String str = (String) obj;
                ChangePasswordActivity changePasswordActivity = ChangePasswordActivity.this;
                i.a((Object) str, "it");
                MediaSessionCompat.a(changePasswordActivity, str, ClearAction.INSTANCE);
            }
        });
        getViewModel().getViewState().a(this, new t() {
            @Override // b1.n.t
            public final void a(Object obj) {
                LoadState loadState = (LoadState) obj;
                // A null state is handled the same as LOADING, so the progress dialog is shown.
                if (loadState == null) {
                    loadState = LoadState.LOADING;
                }
                if (loadState == LoadState.LOADING) {
                    ChangePasswordActivity changePasswordActivity = ChangePasswordActivity.this;
                    String string = changePasswordActivity.getString(R.string.loading);
                    i.a((Object) string, "getString(R.string.loading)");
                    // Each LOADING emission builds a new dialog and replaces the stored reference.
                    // Only the latest dialog is dismissed later.
                    changePasswordActivity.loadingDialog = new ProgressDialogFragment(string);
                    ChangePasswordActivity changePasswordActivity2 = ChangePasswordActivity.this;
                    ProgressDialogFragment dialog = changePasswordActivity2.loadingDialog;
                    if (dialog != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        b1.k.d.p supportFragmentManager = changePasswordActivity2.getSupportFragmentManager();
                        i.a((Object) supportFragmentManager, "supportFragmentManager");
                        appUtils.showProgressDialog(supportFragmentManager, dialog);
                    }
                } else if (loadState == LoadState.LOADED) {
                    // Order matters here: the device is unregistered with the stored user JSON
                    // before the encryption helper's stored values are cleared.
                    c_2 messagingDelegate = ChangePasswordActivity.this.messagingViewModelDelegate;
                    h property = ChangePasswordActivity.viewModelProperties[1];
                    ((MessagingViewModel) ((e1.h) messagingDelegate).a()).unregisterDevice(PreferenceHelper.INSTANCE.getUserJson());
                    EncryptionHelper.instance.clearStoredValues();
                    ProgressDialogFragment dialog2 = ChangePasswordActivity.this.loadingDialog;
                    if (dialog2 != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(dialog2);
                    }
                    ChangePasswordActivity.this.loadingDialog = null;
                    LinearLayout linearLayout = (LinearLayout) ChangePasswordActivity.this.findCachedView(R.id.top_layout);
                    i.a((Object) linearLayout, "top_layout");
                    // 4 is INVISIBLE, so the form keeps its layout space while the success panel
                    // (0, VISIBLE) is shown.
                    linearLayout.setVisibility(4);
                    LinearLayout linearLayout2 = (LinearLayout) ChangePasswordActivity.this.findCachedView(R.id.layout_success_info);
                    i.a((Object) linearLayout2, "layout_success_info");
                    linearLayout2.setVisibility(0);
                    ChangePasswordActivity.this.passwordChanged = true;
                } else if (loadState == LoadState.ERROR) {
                    // On error the dialog is only dismissed. The form stays visible and
                    // passwordChanged stays false, so the user can retry.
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
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A missing id is stored as null. Because null is treated as a cache miss, that id is
        // looked up again on every call.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final ChangePasswordViewModel getViewModel() {
        c_2 viewModelDelegate2 = this.viewModelDelegate;
        h property = viewModelProperties[0];
        return (ChangePasswordViewModel) ((e1.h) viewModelDelegate2).a();
    }

    /**
     * The user must be online. Otherwise only the no_network message is shown, with an action that
     * does nothing.
     */
    public final void submitPasswordChange() {
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = getApplicationContext();
        i.a((Object) applicationContext, "applicationContext");
        if (networkChecker.isNetworkAvailable(applicationContext)) {
            ChangePasswordViewModel viewModel = getViewModel();
            String userName = PreferenceHelper.INSTANCE.getUserName();
            TextInputEditText edit_text_new_password = (TextInputEditText) findCachedView(R.id.edit_text_new_password);
            i.a((Object) edit_text_new_password, "edit_text_new_password");
            // A missing stored user name is sent as an empty string. Only the new password field
            // is sent; the confirm field is not read here.
            viewModel.changePassword(userName != null ? userName : "", String.valueOf(edit_text_new_password.getText()));
            return;
        }
        String string = getString(R.string.no_network);
        i.a((Object) string, "getString(R.string.no_network)");
        MediaSessionCompat.a(this, string, NoOpAction.INSTANCE);
    }

    /**
     * Checks run in order and the first failure sets the one shared error message. The result is
     * true only when all three checks pass.
     */
    public static final boolean validateInputs(ChangePasswordActivity activity) {
        AppCompatTextView text_error_msg = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
        i.a((Object) text_error_msg, "text_error_msg");
        // The error is hidden first so that an earlier message does not remain after the input
        // becomes valid.
        text_error_msg.setVisibility(4);
        CharSequence text = LogMessageBuilder.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_new_password), "edit_text_new_password");
        boolean z = false;
        // The new password must be non-null and non-empty before the confirm field is checked.
        if (text == null || text.length() == 0) {
            AppCompatTextView text_error_msg2 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
            i.a((Object) text_error_msg2, "text_error_msg");
            text_error_msg2.setVisibility(0);
            AppCompatTextView text_error_msg3 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
            i.a((Object) text_error_msg3, "text_error_msg");
            text_error_msg3.setText(activity.getString(R.string.new_password_error));
        } else {
            CharSequence text2 = LogMessageBuilder.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_confirm_password), "edit_text_confirm_password");
            if (text2 == null || text2.length() == 0) {
                AppCompatTextView text_error_msg4 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                i.a((Object) text_error_msg4, "text_error_msg");
                text_error_msg4.setVisibility(0);
                AppCompatTextView text_error_msg5 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                i.a((Object) text_error_msg5, "text_error_msg");
                text_error_msg5.setText(activity.getString(R.string.confirm_password_error));
            } else {
                String text3 = LogMessageBuilder.getText((TextInputEditText) activity.findCachedView(R.id.edit_text_new_password), "edit_text_new_password");
                TextInputEditText edit_text_confirm_password = (TextInputEditText) activity.findCachedView(R.id.edit_text_confirm_password);
                i.a((Object) edit_text_confirm_password, "edit_text_confirm_password");
                // The confirm field's text goes through p.c before it is compared with the new
                // password. A mismatch shows password_mismatch_error.
                if (!i.a((Object) text3, (Object) p.c(String.valueOf(edit_text_confirm_password.getText())).toString())) {
                    AppCompatTextView text_error_msg6 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                    i.a((Object) text_error_msg6, "text_error_msg");
                    text_error_msg6.setVisibility(0);
                    AppCompatTextView text_error_msg7 = (AppCompatTextView) activity.findCachedView(R.id.text_error_msg);
                    i.a((Object) text_error_msg7, "text_error_msg");
                    text_error_msg7.setText(activity.getString(R.string.password_mismatch_error));
                } else {
                    z = true;
                }
            }
        }
        return z;
    }
}
