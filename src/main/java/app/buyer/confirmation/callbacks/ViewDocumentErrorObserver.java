/*
 * Observer for the document viewer that shows a message dialog with a do-nothing callback whenever
 * a non-blank error string is emitted.
 */
package app.buyer.confirmation.callbacks;

import app.util.DialogExt;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;


import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;

public final class ViewDocumentErrorObserver<T> implements Observer {
    public final ViewDocumentActivity activity;

    public ViewDocumentErrorObserver(ViewDocumentActivity viewDocumentActivity) {
        this.activity = viewDocumentActivity;
    }

    @Override
    public void onChanged(Object o) {
        String error = (String) o;
        // Unlike an empty-string check, isBlank also skips strings made only of whitespace, such
        // as " ". The dialog text is read again from the view model, with "" used when that value
        // is null.
        if (error != null && !StringsKt.isBlank(error)) {
            ViewDocumentActivity context = this.activity;
            String fallback = "";
            String message = (String) this.activity.getViewModel().getErrorMessage().getValue();
            if (message == null) {
                message = fallback;
            }
            DialogExt.showMessageDialog(context, message, NoOpCompletionAction.INSTANCE);
        }
    }
}
