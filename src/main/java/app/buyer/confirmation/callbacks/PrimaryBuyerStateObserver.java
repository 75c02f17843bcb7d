/*
 * Maps LoadState emissions to the loading indicator on the primary buyer details screen. Loading
 * shows the indicator, and loaded or error dismisses it. An error also opens a message dialog with
 * the view model's current error text.
 */
package app.buyer.confirmation.callbacks;

import app.util.DialogExt;


import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;

public final class PrimaryBuyerStateObserver<T> implements Observer {
    public final ViewPrimaryBuyerDetailsActivity activity;

    public PrimaryBuyerStateObserver(ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity) {
        this.activity = viewPrimaryBuyerDetailsActivity;
    }

    @Override
    public void onChanged(Object obj) {
        LoadState loadState = (LoadState) obj;
        // A null state is treated as loading, so the indicator is shown.
        if (loadState == null) {
            loadState = LoadState.LOADING;
        }
        switch (loadState) {
            case LOADING:
                ViewPrimaryBuyerDetailsActivity.showLoadingState(this.activity);
                break;
            case LOADED:
                ViewPrimaryBuyerDetailsActivity.dismissLoading(this.activity);
                break;
            case ERROR:
                ViewPrimaryBuyerDetailsActivity.dismissLoading(this.activity);
                ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity = this.activity;
                ViewPrimaryBuyerDetailsViewModel viewModel = viewPrimaryBuyerDetailsActivity.getViewModel();
                String str = (String) (viewModel != null ? viewModel.getErrorMessage() : null).getValue();
                // A missing message becomes an empty string, so the dialog still opens.
                // ResetAction is its callback and does nothing when invoked.
                DialogExt.showMessageDialog(viewPrimaryBuyerDetailsActivity, str == null ? "" : str, ResetAction.INSTANCE);
                break;
            default:
                break;
        }
    }
}
