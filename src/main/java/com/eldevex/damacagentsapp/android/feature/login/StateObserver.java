/*
 * Handles two LiveData streams for the login screen in one class, chosen by index: 0 for login
 * state and 1 for device-registration state, with owner cast to LoginActivity. A null state counts
 * as LOADING. Login LOADING opens a progress dialog kept in the activity's progressDialog field;
 * login LOADED leaves it open, and it is dismissed on registration LOADED or ERROR, or on login
 * ERROR. Login LOADED also starts token registration, writes the username, role, remember-me and
 * super-user preferences, may save the encrypted password, sends two analytics events and
 * navigates away.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import app.util.DialogExt;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;
import app.notification.AppUtils;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import app.agents.mobile.client.feature.login.LoginErrorAction;
import app.login.promotions.LoginViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.login.LoginResponse;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

/**
 * index picks the stream to handle, and owner must be a LoginActivity or the casts throw
 * ClassCastException.
 */
public final class StateObserver<T> implements Observer {
    public final int index;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        int observerIndex = index;
        String superUserProfileName = null;
        if (observerIndex != 0) {
            if (observerIndex != 1) {
                // Any index other than 0 or 1 throws a NullPointerException on the first value.
                throw null;
            }
            // Device registration state
            LoadState registerState = (LoadState) value;
            // Registration LOADING and a null value both reach the default branch and do nothing.
            LoadState state = registerState == null ? LoadState.LOADING : registerState;
            switch (state) {
                case LOADED: {
                    // Dismisses the dialog that login LOADING opened, if any, and clears the
                    // reference.
                    ProgressDialogFragment progressDialog = ((LoginActivity) owner).progressDialog;
                    if (progressDialog != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialog);
                    }
                    ((LoginActivity) owner).progressDialog = null;
                    break;
                }
                case ERROR: {
                    ProgressDialogFragment progressDialog = ((LoginActivity) owner).progressDialog;
                    if (progressDialog != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialog);
                    }
                    LoginActivity activity = (LoginActivity) owner;
                    activity.progressDialog = null;
                    // The user stays on the login page and sees a long toast.
                    Toast.makeText(activity, activity.getString(R.string.register_device_error_msg), Toast.LENGTH_LONG).show();
                    break;
                }
                default:
                    break;
            }
            return;
        }
        // Login state
        LoadState loginState = (LoadState) value;
        // A null login state is handled as LOADING, which opens a dialog.
        LoadState state = loginState == null ? LoadState.LOADING : loginState;
        switch (state) {
            case LOADING: {
                LoginActivity activity = (LoginActivity) owner;
                String loadingText = activity.getString(R.string.loading);
                // A new dialog is made on every LOADING value and replaces the reference in the
                // field.
                activity.progressDialog = new ProgressDialogFragment(loadingText);
                LoginActivity dialogOwner = (LoginActivity) owner;
                ProgressDialogFragment progressDialog = dialogOwner.progressDialog;
                if (progressDialog != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentManager fragmentManager = dialogOwner.getSupportFragmentManager();
                    appUtils.showProgressDialog(fragmentManager, progressDialog);
                }
                break;
            }
            case LOADED: {
                // Starts token registration; this branch does not dismiss the progress dialog.
                LoginActivity.getMessagingViewModel((LoginActivity) owner).registerFirebaseToken();
                PreferenceHelper userNamePreferences = PreferenceHelper.INSTANCE;
                TextInputEditText usernameField = (TextInputEditText) ((LoginActivity) owner).findCachedView(R.id.edit_text_username);
                userNamePreferences.setUserName(String.valueOf(usernameField.getText()));
                PreferenceHelper rolePreferences = PreferenceHelper.INSTANCE;
                LoginViewModel loginViewModel = ((LoginActivity) owner).getViewModel();
                LoginResponse response;
                String profileName;
                // The role falls back to an empty string when the view model, its response or the
                // profile name is null.
                if (loginViewModel == null || (response = loginViewModel.getLoginResponse()) == null || (profileName = response.getProfileName()) == null) {
                    profileName = "";
                }
                rolePreferences.setUserRole(profileName);

                PreferenceHelper rememberMePreferences = PreferenceHelper.INSTANCE;
                CheckBox rememberMeBox = (AppCompatCheckBox) ((LoginActivity) owner).findCachedView(R.id.check_box_remember_me);
                // Writes the box state again, although RememberMeListener already stores each
                // change, so the preference matches the box at login time.
                rememberMePreferences.setRememberMe(Boolean.valueOf(rememberMeBox.isChecked()));
                PreferenceHelper superUserPreferences = PreferenceHelper.INSTANCE;
                LoginViewModel superUserViewModel = ((LoginActivity) owner).getViewModel();
                if (superUserViewModel != null) {
                    LoginResponse superUserResponse = superUserViewModel.getLoginResponse();
                    if (superUserResponse != null) {
                        superUserProfileName = superUserResponse.getProfileName();
                    }
                }

                // Super user only on an exact, case-sensitive match of the profile name; a null
                // name gives false.
                superUserPreferences.setSuperUser(Boolean.valueOf(StringsKt.equals(superUserProfileName, "Customer Community - Super User", false)));
                // Reads back the value just written, and only a stored true saves the encrypted
                // password.
                boolean remeberCheck = Boolean.valueOf(true).equals(PreferenceHelper.INSTANCE.getRememberMe());

                if (remeberCheck) {
                    ((LoginActivity) owner).savePassword();
                }

                FilterNavigator analystic = ((LoginActivity) owner).getAnalyticsTracker();
                LoginResponse prof = ((LoginActivity) owner).getViewModel().getLoginResponse();
                // Each analytics value defaults to an empty string when the response is null or
                // its getter returns null.
                String profilename = "";
                if(prof!=null && (profilename=prof.getProfileName())==null) {
                    profilename="";
                }
                LoginResponse agencyName = ((LoginActivity) owner).getViewModel().getLoginResponse();
                String agencyname = "";
                if(agencyName!=null && (agencyname=agencyName.getAgencyName())==null) {
                    agencyname="";
                }
                LoginResponse agentName = ((LoginActivity) owner).getViewModel().getLoginResponse();
                String agentname = "";
                if(agentName!=null && (agentname=agentName.getAgentName())==null) {
                    agentname="";
                }
                // The argument order here is profile, agency, agent.
                analystic.showProjectUnits(profilename,agencyname,agentname);
                LoginResponse agentNames = ((LoginActivity) owner).getViewModel().getLoginResponse();
                agentname = "";
                if(agentNames!=null && (agentname=agentNames.getAgentName())==null) {
                    agentname="";
                }
                LoginResponse agencyNames = ((LoginActivity) owner).getViewModel().getLoginResponse();
                agencyname = "";
                if(agencyNames!=null && (agencyname=agencyNames.getAgencyName())==null) {
                    agencyname="";
                }
                TextInputEditText username = (TextInputEditText) ((LoginActivity) owner).findCachedView(R.id.edit_text_username);
                String usernames = String.valueOf(username.getText());

                LoginResponse profileNames = ((LoginActivity) owner).getViewModel().getLoginResponse();
                profilename = "";
                if(profileNames!=null && (profilename=profileNames.getProfileName())==null) {
                    profilename="";
                }

                // Here the order is agent, agency, typed username, profile, and the values are
                // read again from the same response.
                analystic.applyFilterGroup(agentname,agencyname,
                        usernames,
                profilename);

                LoginActivity activity = (LoginActivity) owner;
                // A directed-from-home login goes to booking with the extras captured in onCreate,
                // with projectName passed before unitImage. Other logins open the main page, and
                // the login page finishes either way.
                if (activity.directedFromHome) {
                    BookingActivity.launcher.start(activity, activity.selectedUnitId, activity.spaType, activity.totalPrice, activity.unitName, activity.projectName, activity.unitImage, activity.promotions);
                    ((LoginActivity)owner).finish();
                } else {
                    LoginActivity.openMainScreen(activity);
                }
                ((LoginActivity)owner).finish();
                break;
            }
            case ERROR: {
                // The failure is tracked with the typed username before the dialog is dismissed.
                FilterNavigator tracker = ((LoginActivity) owner).getAnalyticsTracker();
                TextInputEditText usernameField = (TextInputEditText) ((LoginActivity) owner).findCachedView(R.id.edit_text_username);
                tracker.trackLoginError(String.valueOf(usernameField.getText()));
                ProgressDialogFragment progressDialog = ((LoginActivity) owner).progressDialog;
                if (progressDialog != null) {
                    AppUtils.INSTANCE.dismissProgressDialog(progressDialog);
                }
                LoginActivity activity = (LoginActivity) owner;
                activity.progressDialog = null;
                String message = activity.getString(R.string.login_error_msg);
                // LoginErrorAction is the callback given to the message dialog.
                DialogExt.showMessageDialog(activity, message, LoginErrorAction.INSTANCE);
                break;
            }
            default:
                break;
        }
    }

    public StateObserver(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
