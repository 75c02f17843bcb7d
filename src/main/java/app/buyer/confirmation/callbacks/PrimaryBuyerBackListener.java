/*
 * Click listener that makes a tapped view act like the system back button on the add primary buyer
 * screen, by calling that activity's onBackPressed.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;

public final class PrimaryBuyerBackListener implements View.OnClickListener {
    public final AddPrimaryBuyerDetailsActivity activity;

    public PrimaryBuyerBackListener(AddPrimaryBuyerDetailsActivity addPrimaryBuyerDetailsActivity) {
        this.activity = addPrimaryBuyerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
