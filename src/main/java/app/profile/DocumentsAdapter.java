/*
 * RecyclerView adapter that lists profile documents by template name. Each bound row gets a
 * DocumentClickListener, which reaches back through its view holder to this adapter's callback and
 * passes the document's source link, so the caller decides what a tap does. The list is kept as
 * passed in, so getItemCount reads the caller's list at each call.
 */
package app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.profile.DocumentModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsAdapter extends RecyclerView.Adapter {
    public final List<DocumentModel> documents;
    /**
     * Receives the tapped document's source link; its Unit result is ignored by the click
     * listener.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> documentClickCallback;

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the item click listener
        final DocumentsAdapter adapter = DocumentsAdapter.this;

        public DocumentViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindDocument((DocumentViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    /**
     * Each argument is null-checked in the order context, list, callback, and the first null one
     * throws before any field is set.
     */
    public DocumentsAdapter(Context context, List<DocumentModel> list, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> bVar) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "documentList");
            throw null;
        } else if (bVar != null) {
            this.documents = list;
            this.documentClickCallback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) bVar;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "documentClickCallback");
            throw null;
        }
    }

    public DocumentViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflated with attachToRoot false because RecyclerView adds the item view to the
            // parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_documents, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return new DocumentViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    /**
     * The click listener is replaced on every bind, so a recycled holder reports the document now
     * at its position, not the one it showed before.
     */
    public void bindDocument(DocumentViewHolder documentViewHolder, int i) {
        if (documentViewHolder != null) {
            // A null element in the list throws instead of being bound.
            DocumentModel documentModel = (DocumentModel) this.documents.get(i);
            if (documentModel != null) {
                View view = documentViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_document_name);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tv_document_name");
                textView.setText(documentModel.getTemplateName());
                documentViewHolder.itemView.setOnClickListener(new DocumentClickListener(documentViewHolder, documentModel));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "document");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "holder");
        throw null;
    }
}
