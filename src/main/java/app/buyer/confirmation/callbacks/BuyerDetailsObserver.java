/*
 * Refreshes the primary buyer details screen whenever its buyer data changes. It first has the
 * activity bind the buyer fields. It then reads the current BuyerDetailsModel back from the
 * activity's view model and builds two vertical lists from it: the documents that remain after
 * filterDocumentsWithoutUrl, shown inside a card, and the joint buyers. The emitted value is
 * ignored and the view model is read each time instead. Each adapter it creates is stored on the
 * activity, which is passed to the adapter both as context and as its third argument.
 */
package app.buyer.confirmation.callbacks;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;
import c.a.a.a.a.k.documents.DocumentItemAdapter;
import c.a.a.a.a.k.documents.JointBuyerViewAdapter;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class BuyerDetailsObserver<T> implements Observer {
    public final ViewPrimaryBuyerDetailsActivity activity;

    public BuyerDetailsObserver(ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity) {
        this.activity = viewPrimaryBuyerDetailsActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Binding runs on every change, before either list is set up, whatever the list contents
        // turn out to be.
        ViewPrimaryBuyerDetailsActivity.bindBuyerDetails(this.activity);
        ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity = this.activity;
        BuyerDetailsModel buyerDetails = (BuyerDetailsModel) viewPrimaryBuyerDetailsActivity.getViewModel().getBuyerDetails().getValue();
        // A null model passes null to the filter. The result is then checked with isEmpty, so the
        // filter has to return a list rather than null.
        List<DocumentListItemModel> filterDocumentsWithoutUrl = BuyerConfirmationUtilsKt.filterDocumentsWithoutUrl(buyerDetails != null ? buyerDetails.getDocuments() : null);
        // With no documents left, the card is hidden.
        if (filterDocumentsWithoutUrl.isEmpty()) {
            CardView cardView = (CardView) viewPrimaryBuyerDetailsActivity.findViewCached(ViewIds.cv_documents);
            Intrinsics.checkExpressionValueIsNotNull((Object) cardView, "cv_documents");
            cardView.setVisibility(View.GONE);
        } else {
            CardView cardView2 = (CardView) viewPrimaryBuyerDetailsActivity.findViewCached(ViewIds.cv_documents);
            Intrinsics.checkExpressionValueIsNotNull((Object) cardView2, "cv_documents");
            // The card reappears once documents exist.
            cardView2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) viewPrimaryBuyerDetailsActivity.findViewCached(ViewIds.rv_documents);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "rv_documents");
            // Orientation 1 is vertical, and false keeps items in normal rather than reversed
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(viewPrimaryBuyerDetailsActivity, 1, false));
            // A new adapter is built on every change rather than updating the old one. The
            // reference stored on the activity is the one attached below.
            viewPrimaryBuyerDetailsActivity.documentAdapter = new DocumentItemAdapter(viewPrimaryBuyerDetailsActivity, filterDocumentsWithoutUrl, viewPrimaryBuyerDetailsActivity);
            RecyclerView recyclerView2 = (RecyclerView) viewPrimaryBuyerDetailsActivity.findViewCached(ViewIds.rv_documents);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "rv_documents");
            DocumentItemAdapter documentItemAdapter = viewPrimaryBuyerDetailsActivity.documentAdapter;
            // The adapter was assigned just above, so the attach branch runs; the else branch is
            // Kotlin's uninitialized-property check.
            if (documentItemAdapter != null) {
                recyclerView2.setAdapter(documentItemAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                throw null;
            }
        }
        ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity2 = this.activity;
        BuyerDetailsModel buyerDetails2 = (BuyerDetailsModel) viewPrimaryBuyerDetailsActivity2.getViewModel().getBuyerDetails().getValue();
        Collection jointBuyers = buyerDetails2 != null ? buyerDetails2.getJointBuyers() : null;
        // A null model, a null list or an empty list all hide the joint buyers list and end the
        // method here.
        if (jointBuyers == null || jointBuyers.isEmpty()) {
            RecyclerView recyclerView3 = (RecyclerView) viewPrimaryBuyerDetailsActivity2.findViewCached(ViewIds.rv_joint_buyers);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView3, "rv_joint_buyers");
            recyclerView3.setVisibility(View.GONE);
            return;
        }
        RecyclerView recyclerView4 = (RecyclerView) viewPrimaryBuyerDetailsActivity2.findViewCached(ViewIds.rv_joint_buyers);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView4, "rv_joint_buyers");
        recyclerView4.setLayoutManager(new LinearLayoutManager(viewPrimaryBuyerDetailsActivity2, 1, false));
        ViewPrimaryBuyerDetailsActivity viewPrimaryBuyerDetailsActivity3 = viewPrimaryBuyerDetailsActivity2;
        // The view model is read again here, and the adapter receives the joint buyers from this
        // read.
        BuyerDetailsModel buyerDetails3 = (BuyerDetailsModel) viewPrimaryBuyerDetailsActivity2.getViewModel().getBuyerDetails().getValue();
        viewPrimaryBuyerDetailsActivity2.jointBuyerAdapter = new JointBuyerViewAdapter(viewPrimaryBuyerDetailsActivity3, buyerDetails3 != null ? buyerDetails3.getJointBuyers() : null, viewPrimaryBuyerDetailsActivity2);
        RecyclerView recyclerView5 = (RecyclerView) viewPrimaryBuyerDetailsActivity2.findViewCached(ViewIds.rv_joint_buyers);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView5, "rv_joint_buyers");
        JointBuyerViewAdapter jointBuyerViewAdapter = viewPrimaryBuyerDetailsActivity2.jointBuyerAdapter;
        if (jointBuyerViewAdapter != null) {
            recyclerView5.setAdapter(jointBuyerViewAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("jointBuyerAdapter");
            throw null;
        }
    }
}
