/*
 * Handles clicks on the view button of JointBuyerViewAdapter rows. It keeps the holder and the
 * buyer bound to it and reports both to the adapter's listener.
 */
package c.a.a.a.a.k.documents;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;

public final class JointBuyerViewClickListener
  implements View.OnClickListener
{
  public final JointBuyerViewAdapter.JointBuyerViewHolder holder;
  public final JointBuyerModel buyer;
  
  public JointBuyerViewClickListener(JointBuyerViewAdapter.JointBuyerViewHolder paramJointBuyerViewHolder, JointBuyerModel paramJointBuyerModel)
  {
    this.holder = paramJointBuyerViewHolder;
    this.buyer = paramJointBuyerModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    JointBuyerViewAdapter.JointBuyerViewListener localListener = this.holder.getAdapter().getListener();
    // With a null listener the click does nothing; otherwise the position is read at click time,
    // not when the listener was made.
    if (localListener != null) {
      localListener.onJointBuyerViewClick(this.buyer, this.holder.getAdapterPosition());
    }
  }
}
