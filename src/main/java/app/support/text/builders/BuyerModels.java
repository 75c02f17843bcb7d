/*
 * Pairs a view-found check with a lookup of the buyer that a detail screen shows, and joins a
 * prefix to text. A null view fails the check, named by viewName, before the activity's view model
 * is read.
 */
package app.support.text.builders;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewJointBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers R8 had outlined from the buyer detail screens: the view-found check followed by the
 * screen's current buyer, and the "784-" Emirates ID prefix.
 */
public final class BuyerModels {
    private BuyerModels() {
    }

    public static BuyerDetailsModel resolveBuyerDetailsModel(View view, String viewName, ViewPrimaryBuyerDetailsActivity activity) {
        Intrinsics.checkExpressionValueIsNotNull(view, viewName);
        // The primary screen's buyer is read through getValue(), while the joint screen's
        // getBuyerDetails returns the model directly.
        return activity.getViewModel().getBuyerDetails().getValue();
    }

    public static JointBuyerModel resolveJointBuyerModel(View view, String viewName, ViewJointBuyerDetailsActivity activity) {
        Intrinsics.checkExpressionValueIsNotNull(view, viewName);
        return activity.getViewModel().getBuyerDetails();
    }

    public static String prependPrefix(String prefix, String text) {
        // Plain concatenation: prefix "784-" and text "1234" give "784-1234", and a null argument
        // appears as "null".
        return prefix + text;
    }
}
