/*
 * Click listener that makes a tapped view act like the system back button on the primary buyer
 * details screen, by calling that activity's onBackPressed.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ViewPrimaryBuyerDetailsActivity activity;

    public BackClickListener(ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity) {
        this.activity = viewPrimaryBuyerDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
