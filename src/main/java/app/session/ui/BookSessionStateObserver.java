/*
 * Reacts to each load-state change of the booking request by showing or dismissing a progress
 * dialog and then routing the outcome. The progress dialog sits in the activity's viewModelStore
 * field between LOADING and the later states, so the later state dismisses that same dialog. On
 * LOADED it reads the view model's booking response. A code of 200 opens the confirmation screen
 * as a success and 300 opens it as a failure; any other case shows a message dialog. Every
 * finished outcome except a 200 is tracked as "Failed".
 */
package app.session.ui;

import app.util.DialogExt;


import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;
import com.eldevex.damacagentsapp.android.feature.session.BookSessionConfirmationActivity;

public final class BookSessionStateObserver<T> implements Observer {
    public final BookSessionActivity activity;

    public BookSessionStateObserver(BookSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object state) {
        LoadState loadState = (LoadState) state;
        // A null state is handled as LOADING, so it opens a progress dialog.
        switch (loadState == null ? LoadState.LOADING : loadState) {
            case LOADING:
                // Each LOADING builds a new dialog and overwrites the field; LOADED and ERROR
                // dismiss whatever the field holds.
                activity.viewModelStore = new ProgressDialogFragment(activity.getString(R.string.loading));
                ProgressDialogFragment progressDialogFragment = activity.viewModelStore;
                if (progressDialogFragment != null) {
                    AppUtils.INSTANCE.showProgressDialog(activity.getSupportFragmentManager(), progressDialogFragment);
                }
                return;
            case LOADED:
                ProgressDialogFragment progressDialogFragment2 = activity.viewModelStore;

                if (progressDialogFragment2 != null) {
                    AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment2);
                }
                // The status code is read from the response object. A 200 opens the confirmation
                // screen in success mode with the server's message.
                if (activity.getViewModel().getBookSessionResponse() != null && activity.getViewModel().getBookSessionResponse().getStatusCode() == 200) {
                    activity.getAnalyticsTracker().trackEvent("Success");
                    BookSessionConfirmationActivity.Companion.startResultActivity(activity, true, activity.getViewModel().getBookSessionResponse().getMessage());

                } else if (activity.getViewModel().getBookSessionResponse() != null && activity.getViewModel().getBookSessionResponse().getStatusCode() == 300) {
                    // A 300 also opens the confirmation screen, but with the failure flag.
                    activity.getAnalyticsTracker().trackEvent("Failed");
                    BookSessionConfirmationActivity.Companion.startResultActivity(activity, false, activity.getViewModel().getBookSessionResponse().getMessage());

                } else if (activity.getViewModel().getBookSessionResponse() != null && activity.getViewModel().getBookSessionResponse().getMessage() != null && activity.getViewModel().getBookSessionResponse().getMessage().length() > 0) {
                    // Any other code that carries a non-empty message keeps the user on this
                    // screen and shows that message in a dialog.
                    DialogExt.showMessageDialog(activity, activity.getViewModel().getBookSessionResponse().getMessage() != null ? activity.getViewModel().getBookSessionResponse().getMessage() : "", NoOpSuccessAction.INSTANCE);
                    activity.getAnalyticsTracker().trackEvent("Failed");

                }else {
                    // Reached for a null response, or for one whose message is null or empty; the
                    // generic api_error text is shown instead.
                    DialogExt.showMessageDialog(activity,  activity.getString(R.string.api_error), NoOpApiErrorAction.INSTANCE);
                    activity.getAnalyticsTracker().trackEvent("Failed");
                }
                return;
            case ERROR:
                ProgressDialogFragment progressDialogFragment3 = activity.viewModelStore;
                if (progressDialogFragment3 != null) {
                    AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment3);
                }
                BookSessionViewModel viewModel = activity.getViewModel();
                // The stored error text can be null, for example from an exception without a
                // message, and the dialog then shows an empty message.
                String errorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                DialogExt.showMessageDialog(activity, errorMessage != null ? errorMessage : "", NoOpErrorAction.INSTANCE);
                activity.getAnalyticsTracker().trackEvent("Failed");
                return;
            default:
                break;
        }
    }
}
