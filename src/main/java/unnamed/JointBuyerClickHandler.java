/*
 * Forwards clicks on a joint buyer row to the adapter's listener, passing the row's
 * JointBuyerModel and the holder's current position. Kind 0 reports a click, kind 1 reports a
 * delete, and any other kind throws.
 */
package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;

import c.a.a.a.a.k.documents.JointBuyerAdapter.JointBuyerHolder;
import c.a.a.a.a.k.documents.JointBuyerAdapter.JointBuyerListener;

public final class JointBuyerClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * The row's data, cast to JointBuyerModel when it is passed to the listener.
     */
    public final Object model;

    public JointBuyerClickHandler(int kind, Object owner, Object model) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                throw null;
            }
            JointBuyerListener listener = ((JointBuyerHolder)this.owner).getAdapter().getListener();
            // When the adapter has no listener set, the delete click is dropped without any
            // effect.
            if(listener != null) {
                listener.onJointBuyerDelete((JointBuyerModel)this.model, ((JointBuyerHolder)this.owner).getPosition());
            }
            return;
        }
        JointBuyerListener listener = ((JointBuyerHolder)this.owner).getAdapter().getListener();
        // Without a listener the row click is likewise ignored.
        if(listener != null) {
            listener.onJointBuyerClick((JointBuyerModel)this.model, ((JointBuyerHolder)this.owner).getPosition());
        }
    }
}
