package app.buyer.confirmation.callbacks;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;

/**
 * Observes the buyer model for step two. Each emission shows the model's documents again.
 */
public final class DocumentsObserver<T> implements b1.n.t {
    public final AddPrimaryBuyerDetailsStepTwoFragment fragment;

    public DocumentsObserver(AddPrimaryBuyerDetailsStepTwoFragment addPrimaryBuyerDetailsStepTwoFragment) {
        this.fragment = addPrimaryBuyerDetailsStepTwoFragment;
    }

    @Override
    public void a(Object o) {
        BuyerDetailsModel buyerDetailsModel = (BuyerDetailsModel) o;
        AddPrimaryBuyerDetailsStepTwoFragment.showDocuments(this.fragment, buyerDetailsModel.getDocuments());
    }
}
