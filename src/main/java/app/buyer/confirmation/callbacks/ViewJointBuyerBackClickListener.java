/*
 * Click handler for the joint-buyer details screen's back control. The tap goes through the
 * activity's onBackPressed, the same path the system back button takes.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewJointBuyerDetailsActivity;

public final class ViewJointBuyerBackClickListener implements View.OnClickListener {
    public final ViewJointBuyerDetailsActivity activity;

    public ViewJointBuyerBackClickListener(ViewJointBuyerDetailsActivity viewJointBuyerDetailsActivity) {
        this.activity = viewJointBuyerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
