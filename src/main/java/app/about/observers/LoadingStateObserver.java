/*
 * Drives the About screen's progress dialog and logout flow from a LoadState stream. A loading
 * state creates a progress dialog, stores it in the fragment's selectionState field and shows it
 * through the child fragment manager. A loaded or error state dismisses whatever dialog is stored,
 * clears the field, clears the values held by EncryptionHelper and calls the fragment's logout
 * handler. The stored dialog is the shared state that lets a later state reach the dialog an
 * earlier one opened.
 */
package app.about.observers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;
import app.notification.AppUtils;
import app.notification.EncryptionHelper;
import app.notification.ProgressDialogFragment;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver<T> implements Observer {
    public final AboutFragment fragment;

    @Override
    public void onChanged(Object obj) {
        LoadState loadState = (LoadState) obj;
        // A null emission is treated as loading, so it opens a dialog.
        if (loadState == null) {
            loadState = LoadState.LOADING;
        }
        switch (loadState) {
            case LOADING:
                AboutFragment aboutFragment = this.fragment;
                String string = aboutFragment.getString(R.string.loading);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.loading)");
                // A second loading emission before a result overwrites this reference, so only the
                // newest dialog is dismissed later.
                aboutFragment.selectionState = new ProgressDialogFragment(string);
                AboutFragment aboutFragment2 = this.fragment;
                ProgressDialogFragment progressDialogFragment = aboutFragment2.selectionState;
                if (progressDialogFragment != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentManager childFragmentManager = aboutFragment2.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull((Object) childFragmentManager, "childFragmentManager");
                    appUtils.showProgressDialog(childFragmentManager, progressDialogFragment);
                    return;
                }
                return;
            case LOADED:
                ProgressDialogFragment progressDialogFragment2 = this.fragment.selectionState;
                if (progressDialogFragment2 != null) {
                    AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment2);
                }
                // Clearing the field after dismissal stops a later result from dismissing the same
                // dialog twice.
                this.fragment.selectionState = null;
                EncryptionHelper.INSTANCE.clearStoredValues();
                AboutFragment.onLogoutClicked(this.fragment);
                return;
            // Errors take the same path as success, so the user is logged out either way.
            case ERROR:
                ProgressDialogFragment progressDialogFragment3 = this.fragment.selectionState;
                if (progressDialogFragment3 != null) {
                    AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment3);
                }
                this.fragment.selectionState = null;
                EncryptionHelper.INSTANCE.clearStoredValues();
                AboutFragment.onLogoutClicked(this.fragment);
                return;
            default:
                return;
        }
    }

    public LoadingStateObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
