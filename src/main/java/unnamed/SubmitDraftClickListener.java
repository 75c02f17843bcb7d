/*
 * Handles the two buttons of buyer details step two by posting a SubmitDraftEvent on the default
 * EventBus. Kind 0 posts true only when the form is valid. Kind 1 clears the fragment's submitting
 * flag, refreshes the document list and posts false. The event is the only link to whatever acts
 * on it, so nothing further happens unless a subscriber handles it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.SubmitDraftEvent;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts a submit event for a valid form, or refreshes the documents and posts a draft event.
 */
public final class SubmitDraftClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 throw a NullPointerException.
     */
    public final int kind;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // An invalid form posts nothing here.
                if (AddPrimaryBuyerDetailsStepTwoFragment.isFormValid((AddPrimaryBuyerDetailsStepTwoFragment) this.fragment)) {
                    EventBus.getDefault().post(new SubmitDraftEvent(true));
                }
                return;
            case 1:
                AddPrimaryBuyerDetailsStepTwoFragment.setSubmitting((AddPrimaryBuyerDetailsStepTwoFragment) this.fragment, false);
                RecyclerView.Adapter<?> documentListAdapter = ((AddPrimaryBuyerDetailsStepTwoFragment) this.fragment).documentListAdapter;
                // An adapter that was never set throws UninitializedPropertyAccessException before
                // any event is posted, after the submitting flag has already been cleared.
                if (documentListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("documentListAdapter");
                    throw null;
                }
                documentListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SubmitDraftEvent(false));
                return;
            default:
                throw null;
        }
    }

    public SubmitDraftClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
