/*
 * Handles clicks on the upload button of DocumentAdapter upload rows, keeping the holder and the
 * document bound to it.
 */
package c.a.a.a.a.k.documents;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;

public final class UploadClickListener
  implements View.OnClickListener
{
  public final DocumentAdapter.UploadViewHolder holder;
  public final DocumentListItemModel document;
  
  public UploadClickListener(DocumentAdapter.UploadViewHolder paramUploadViewHolder, DocumentListItemModel paramDocumentListItemModel)
  {
    this.holder = paramUploadViewHolder;
    this.document = paramDocumentListItemModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Sends the document and the holder's position at click time to the adapter's
    // onDocumentUpload.
    this.holder.getAdapter().getListener().onDocumentUpload(this.document, this.holder.getAdapterPosition());
  }
}
