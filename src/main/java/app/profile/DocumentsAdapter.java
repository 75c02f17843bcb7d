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

public final class DocumentsAdapter extends RecyclerView.g {
    public final List<DocumentModel> documents;
    public final e1.o.b.b<String, e1.j> documentClickCallback;

    public final class DocumentViewHolder extends RecyclerView.d0 {
        // Owning adapter, used by the item click listener
        final DocumentsAdapter adapter = DocumentsAdapter.this;

        public DocumentViewHolder(View view) {
            super(view);
            if (view == null) {
                e1.o.c.i.a("itemView");
                throw null;
            }
        }
    }

    @Override
    public void b(RecyclerView.d0 holder, int i) {
        bindDocument((DocumentViewHolder) holder, i);
    }

    @Override
    public RecyclerView.d0 b(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public DocumentsAdapter(Context context, List<DocumentModel> list, e1.o.b.b<? super String, e1.j> bVar) {
        if (context == null) {
            e1.o.c.i.a("context");
            throw null;
        } else if (list == null) {
            e1.o.c.i.a("documentList");
            throw null;
        } else if (bVar != null) {
            this.documents = list;
            this.documentClickCallback = (e1.o.b.b<String, e1.j>) bVar;
        } else {
            e1.o.c.i.a("documentClickCallback");
            throw null;
        }
    }

    public DocumentViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_documents, viewGroup, false);
            e1.o.c.i.a(inflate, "view");
            return new DocumentViewHolder(inflate);
        }
        e1.o.c.i.a("parent");
        throw null;
    }

    @Override
    public int b() {
        return this.documents.size();
    }

    public void bindDocument(DocumentViewHolder documentViewHolder, int i) {
        if (documentViewHolder != null) {
            DocumentModel documentModel = (DocumentModel) this.documents.get(i);
            if (documentModel != null) {
                View view = documentViewHolder.a_4;
                e1.o.c.i.a(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_document_name);
                e1.o.c.i.a(textView, "itemView.tv_document_name");
                textView.setText(documentModel.getTemplateName());
                documentViewHolder.a_4.setOnClickListener(new DocumentClickListener(documentViewHolder, documentModel));
                return;
            }
            e1.o.c.i.a("document");
            throw null;
        }
        e1.o.c.i.a("holder");
        throw null;
    }
}
