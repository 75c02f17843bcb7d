/*
 * Click handler for the buyer-confirmation success screen that returns the user to the main screen
 * and passes tab index 4 in the "SELECTED_TAB" extra.
 */
package app.buyer.confirmation.callbacks;

import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.BuyerConfirmationSuccessActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

public final class BuyerSuccessClickListener implements View.OnClickListener {
    public final BuyerConfirmationSuccessActivity activity;

    public BuyerSuccessClickListener(BuyerConfirmationSuccessActivity buyerConfirmationSuccessActivity) {
        this.activity = buyerConfirmationSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("SELECTED_TAB", 4);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The clear-top and single-top flags bring an existing main screen in the task forward and
        // finish the activities above it, instead of starting a second copy on top.
        this.activity.startActivity(intent);
    }
}
