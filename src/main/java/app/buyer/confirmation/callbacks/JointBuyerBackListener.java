/*
 * Click listener that makes a tapped view act like the system back button on the add joint buyer
 * screen, by calling that activity's onBackPressed.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;

public final class JointBuyerBackListener implements View.OnClickListener {
    public final AddJointBuyerDetailsActivity activity;

    public JointBuyerBackListener(AddJointBuyerDetailsActivity addJointBuyerDetailsActivity) {
        this.activity = addJointBuyerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
