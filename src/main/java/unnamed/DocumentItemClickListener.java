/*
 * Forwards a document row's view or delete click to the listener on the row holder's adapter,
 * passing the row's model and its current position.
 */
package unnamed;

import android.view.View;

import c.a.a.a.a.k.documents.DocumentAdapter.DocumentViewHolder;

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;

public final class DocumentItemClickListener implements View.OnClickListener {
  // Selects which click handler runs: 0 views the document, 1 deletes it
  public final int action;
  /**
   * The DocumentViewHolder whose adapter supplies the listener and whose getItemPosition gives the
   * position.
   */
  public final Object target;
  /**
   * The DocumentListItemModel handed to the listener.
   */
  public final Object item;

  public DocumentItemClickListener(int i, Object obj, Object obj2) {
    this.action = i;
    this.target = obj;
    this.item = obj2;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    if (action == 0) {
      ((DocumentViewHolder) this.target).adapter.getListener()
        .onDocumentView((DocumentListItemModel) this.item, ((DocumentViewHolder) this.target).getItemPosition());
    } else if (action == 1) {
      ((DocumentViewHolder) this.target).adapter.getListener()
        .onDocumentDelete((DocumentListItemModel) this.item, ((DocumentViewHolder) this.target).getItemPosition());
    } else {
      // Any action other than 0 or 1 throws a NullPointerException.
      throw null;
    }
  }
}
