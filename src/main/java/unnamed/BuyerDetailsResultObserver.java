/*
 * Observes Boolean results from the buyer details screen and, by kind, logs analytics or
 * navigates. Kind 0 logs either a submit outcome or a saved draft, chosen by the view model's
 * submit flag. Kinds 1 and 2 log a completed step only on true. Kind 3 moves to the success screen
 * on true or shows a snackbar on false. The activity must be an AddPrimaryBuyerDetailsActivity,
 * which supplies the view model, tracker and views these branches use.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ViewIds;
import androidx.lifecycle.Observer;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the buyer details results; tracking failures are only printed.
 */
public final class BuyerDetailsResultObserver<T> implements Observer {
    /**
     * Chooses the branch in onChanged. Values other than 0 to 3 throw a NullPointerException.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(Object o) {
        AddPrimaryBuyerDetailsActivity addPrimaryBuyerDetailsActivity;
        Boolean value;
        String status;
        switch (this.kind) {
            case 0:
                value = (Boolean) o;
                // The view model's submit flag decides which log call runs, and the Boolean is
                // only read, and only null-checked, when the flag is true. Example: flag true with
                // value false logs "Failed", while flag false logs a draft save whatever the value
                // is.
                boolean isSubmit = ((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().isSubmit();
                addPrimaryBuyerDetailsActivity = (AddPrimaryBuyerDetailsActivity) this.activity;
                if (isSubmit) {
                    Intrinsics.checkExpressionValueIsNotNull(value, "it");
                    status = value.booleanValue() ? "Success" : "Failed";
                    try {
                        addPrimaryBuyerDetailsActivity.getAnalyticsTracker().logSubmitResult(status);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    addPrimaryBuyerDetailsActivity.getAnalyticsTracker().logDraftSaved();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                value = (Boolean) o;
                Intrinsics.checkExpressionValueIsNotNull(value, "it");
                // A false value logs nothing for this step, and a null value has already thrown at
                // the check above.
                if (value.booleanValue()) {
                    try {
                        ((AddPrimaryBuyerDetailsActivity) this.activity).getAnalyticsTracker().logStepOneCompleted();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                value = (Boolean) o;
                Intrinsics.checkExpressionValueIsNotNull(value, "it");
                if (value.booleanValue()) {
                    try {
                        ((AddPrimaryBuyerDetailsActivity) this.activity).getAnalyticsTracker().logStepTwoCompleted();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 3:
                value = (Boolean) o;
                Intrinsics.checkExpressionValueIsNotNull(value, "it");
                addPrimaryBuyerDetailsActivity = (AddPrimaryBuyerDetailsActivity) this.activity;
                // A null value throws at the check above, so only true or false reach here. On
                // false the snackbar shows the details-saved message on the add_primary_details
                // coordinator layout.
                if (value.booleanValue()) {
                    AddPrimaryBuyerDetailsActivity.triggerNavigateToSuccess(addPrimaryBuyerDetailsActivity);
                    return;
                } else {
                    Snackbar.make((CoordinatorLayout) addPrimaryBuyerDetailsActivity._$_findCachedViewById(ViewIds.add_primary_details), ((AddPrimaryBuyerDetailsActivity) this.activity).getString(R.string.details_saved_successfully), Snackbar.LENGTH_LONG).show();
                    return;
                }
            default:
                throw null;
        }
    }

    public BuyerDetailsResultObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
