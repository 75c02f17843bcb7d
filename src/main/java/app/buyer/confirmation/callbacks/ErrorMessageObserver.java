package app.buyer.confirmation.callbacks;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;

public final class ErrorMessageObserver<T> implements b1.n.t {
    public final AddPrimaryBuyerDetailsActivity activity;

    public ErrorMessageObserver(AddPrimaryBuyerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        String error = (String) o;
        // Null or empty values do nothing. The text passed on is read again from the view model's
        // error message, not taken from the emitted value, and falls back to "" when null.
        if (error != null && error.length() != 0) {
            AddPrimaryBuyerDetailsActivity context = this.activity;
            String fallback = "";
            String message = (String) this.activity.getViewModel().getErrorMessage().a();
            if (message == null) {
                message = fallback;
            }
            MediaSessionCompat.a(context, message, CloseAction.INSTANCE);
        }
    }
}
