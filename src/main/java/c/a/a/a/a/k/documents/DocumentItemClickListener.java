/*
 * Handles clicks on DocumentItemAdapter rows. It holds the row's holder and the model bound to it,
 * and on a click passes the model and the holder's current position to the adapter's
 * DocumentItemListener.
 */
package c.a.a.a.a.k.documents;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;

public final class DocumentItemClickListener
  implements View.OnClickListener
{
  public final DocumentItemAdapter.DocumentItemHolder holder;
  public final DocumentListItemModel document;
  
  public DocumentItemClickListener(DocumentItemAdapter.DocumentItemHolder paramDocumentItemHolder, DocumentListItemModel paramDocumentListItemModel)
  {
    this.holder = paramDocumentItemHolder;
    this.document = paramDocumentListItemModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The position is read when the click happens, not when the listener was created.
    this.holder.getAdapter().getListener().onDocumentItemClick(this.document, this.holder.getAdapterPosition());
  }
}
