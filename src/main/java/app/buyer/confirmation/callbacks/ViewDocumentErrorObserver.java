package app.buyer.confirmation.callbacks;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;

public final class ViewDocumentErrorObserver<T> implements b1.n.t {
    public final ViewDocumentActivity activity;

    public ViewDocumentErrorObserver(ViewDocumentActivity viewDocumentActivity) {
        this.activity = viewDocumentActivity;
    }

    @Override
    public void a(Object o) {
        String error = (String) o;
        // Only non-null values that pass this check trigger the call. The text passed on is
        // re-read from the view model's error message, with an empty fallback.
        if (error != null && !e1.u.m.a(error)) {
            ViewDocumentActivity context = this.activity;
            String fallback = "";
            String message = (String) this.activity.getViewModel().getErrorMessage().a();
            if (message == null) {
                message = fallback;
            }
            MediaSessionCompat.a(context, message, NoOpCompletionAction.INSTANCE);
        }
    }
}
