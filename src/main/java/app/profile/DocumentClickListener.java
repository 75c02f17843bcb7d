/*
 * Click handler for one document row: it passes that row's document source link to the click
 * callback of the adapter that built the row's view holder.
 */
package app.profile;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.profile.DocumentModel;

public final class DocumentClickListener implements View.OnClickListener {
    public final DocumentsAdapter.DocumentViewHolder viewHolder;
    public final DocumentModel document;

    public DocumentClickListener(DocumentsAdapter.DocumentViewHolder documentViewHolder, DocumentModel documentModel) {
        this.viewHolder = documentViewHolder;
        this.document = documentModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.documentClickCallback.invoke(this.document.getSrcLink());
    }
}
