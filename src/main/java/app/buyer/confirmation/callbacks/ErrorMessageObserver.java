/*
 * Observer that shows a message dialog on the add-primary-buyer screen, with the close action as
 * its callback, for each non-empty string that is emitted.
 */
package app.buyer.confirmation.callbacks;

import app.util.DialogExt;

import androidx.lifecycle.Observer;


import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;

public final class ErrorMessageObserver<T> implements Observer {
    public final AddPrimaryBuyerDetailsActivity activity;

    public ErrorMessageObserver(AddPrimaryBuyerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String error = (String) o;
        if (error != null && error.length() != 0) {
            AddPrimaryBuyerDetailsActivity context = this.activity;
            String fallback = "";
            // The dialog text is read again from the view model's error-message data rather than
            // taken from the emitted value. It falls back to an empty string when that data is
            // null.
            String message = (String) this.activity.getViewModel().getErrorMessage().getValue();
            if (message == null) {
                message = fallback;
            }
            DialogExt.showMessageDialog(context, message, CloseAction.INSTANCE);
        }
    }
}
