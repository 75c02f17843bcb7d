/*
 * Observer for the first primary-buyer step. On each non-null buyer-details value it fills the
 * form fields, then passes the joint-buyer list to the fragment to build its list.
 */
package app.buyer.confirmation.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;

import java.util.ArrayList;
import java.util.List;

public final class JointBuyersObserver<T> implements Observer {
    public final AddPrimaryBuyerDetailsStepOneFragment fragment;

    public JointBuyersObserver(AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment) {
        this.fragment = addPrimaryBuyerDetailsStepOneFragment;
    }

    @Override
    public void onChanged(Object o) {
        BuyerDetailsModel buyerDetailsModel = (BuyerDetailsModel) o;
        // A null value is ignored entirely and leaves the form as it was.
        if (buyerDetailsModel != null) {
            AddPrimaryBuyerDetailsStepOneFragment.populateFields(this.fragment);
            // A missing list is replaced with an empty ArrayList on the model itself. The list
            // setup therefore receives an empty list instead of null, and any other holder of the
            // same model sees that empty list too.
            if (buyerDetailsModel.getJointBuyers() == null) {
                buyerDetailsModel.setJointBuyers(new ArrayList<>());
            }
            AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment = this.fragment;
            List<JointBuyerModel> jointBuyers = buyerDetailsModel.getJointBuyers();
            // throwNpe throws a NullPointerException, so the throw null in this branch is never
            // reached.
            if (jointBuyers != null) {
                addPrimaryBuyerDetailsStepOneFragment.setupJointBuyersList(jointBuyers);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
