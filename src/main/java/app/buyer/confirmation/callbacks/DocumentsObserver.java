/*
 * LiveData observer for the second primary-buyer step: each emitted buyer-details value is cast
 * and its documents list is passed to the fragment's static showDocuments.
 */
package app.buyer.confirmation.callbacks;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;

public final class DocumentsObserver<T> implements Observer {
    public final AddPrimaryBuyerDetailsStepTwoFragment fragment;

    public DocumentsObserver(AddPrimaryBuyerDetailsStepTwoFragment addPrimaryBuyerDetailsStepTwoFragment) {
        this.fragment = addPrimaryBuyerDetailsStepTwoFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value is cast without a check and dereferenced with no null branch, so the observed
        // data must hold BuyerDetailsModel objects.
        BuyerDetailsModel buyerDetailsModel = (BuyerDetailsModel) o;
        AddPrimaryBuyerDetailsStepTwoFragment.showDocuments(this.fragment, buyerDetailsModel.getDocuments());
    }
}
