/*
 * Drives the document viewer from load-state changes. Loading shows the progress indicator and
 * error hides it. Loaded hides it and then renders the fetched stream as a PDF or as an image,
 * depending on the view model's file type.
 */
package app.buyer.confirmation.callbacks;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;

import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;

import java.io.InputStream;

public final class ViewDocumentStateObserver<T> implements Observer {
    public final ViewDocumentActivity activity;

    public ViewDocumentStateObserver(ViewDocumentActivity viewDocumentActivity) {
        this.activity = viewDocumentActivity;
    }

    @Override
    public void onChanged(Object o) {
        LoadState loadState = (LoadState) o;
        // A null state is treated as LOADING, so the indicator stays up until a real state
        // arrives.
        if (loadState == null) {
            loadState = LoadState.LOADING;
        }
        switch (loadState) {
            case LOADING:
                ViewDocumentActivity.triggerShowLoading(this.activity);
                return;
            case LOADED:
                ViewDocumentActivity.dismissLoading(this.activity);
                String fileType = this.activity.getViewModel().getFileType();
                // Nothing is rendered when the file type is null or blank. "pdf" in any letter
                // case, for example "PDF", goes to loadPdf, and any other non-blank type, for
                // example "jpg", goes to displayImage. In both branches a null stream means
                // nothing is rendered.
                if (fileType != null && !StringsKt.isBlank(fileType)) {
                    if (StringsKt.equals(this.activity.getViewModel().getFileType(), "pdf", true)) {
                        InputStream inputStream = this.activity.getViewModel().getInputStream();
                        if (inputStream != null) {
                            this.activity.loadPdf(inputStream);
                        }
                    } else {
                        InputStream inputStream2 = this.activity.getViewModel().getInputStream();
                        if (inputStream2 != null) {
                            this.activity.displayImage(inputStream2);
                        }
                    }
                }
                return;
            case ERROR:
                ViewDocumentActivity.dismissLoading(this.activity);
                return;
            default:
                return;
        }
    }
}
