/*
 * Click handler for the document viewer's back control. The tap goes through the activity's
 * onBackPressed, so it follows the same path as the system back button.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;

public final class ViewDocumentBackClickListener implements View.OnClickListener {
    public final ViewDocumentActivity activity;

    public ViewDocumentBackClickListener(ViewDocumentActivity viewDocumentActivity) {
        this.activity = viewDocumentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
