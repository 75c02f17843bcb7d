/*
 * No-argument callback that resets the shared buyer-details store and then opens the main screen
 * with tab index 4. It returns Unit, as Kotlin's Function0 requires.
 */
package app.buyer.confirmation.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import app.booking.buyerdetails.BuyerDetailsStore;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

public final class NavigateToHomeAction extends Lambda implements Function0 {
    public final AddPrimaryBuyerDetailsActivity activity;

    public NavigateToHomeAction(AddPrimaryBuyerDetailsActivity addPrimaryBuyerDetailsActivity) {
        super(0);
        this.activity = addPrimaryBuyerDetailsActivity;
    }

    @Override
    public Object invoke() {
        BuyerDetailsStore.INSTANCE.reset();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("SELECTED_TAB", 4);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The clear-top and single-top flags bring an existing main screen in the task forward and
        // finish the activities above it, instead of stacking a second copy.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
