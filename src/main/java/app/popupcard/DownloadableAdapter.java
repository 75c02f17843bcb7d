package app.popupcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import e1.k.r;
import app.util.collections.i;

import java.util.List;

/**
 * Lists downloadable files and hands each clicked entry's url to the callback given at
 * construction.
 */
public final class DownloadableAdapter extends RecyclerView.g {
    /**
     * Replaced as a whole by setItems; the list is stored as given, not copied.
     */
    public List<ProjectInfoDownloadableDto> items;
    public final e1.o.b.b<String, e1.j> onItemClicked;

    public final class DownloadableViewHolder extends RecyclerView.d0 {
        public final TextView fileNameTextView;
        // The owning adapter, used by the click listener.
        final DownloadableAdapter adapter = DownloadableAdapter.this;

        public DownloadableViewHolder(View view) {
            super(view);
            if (view == null) {
                i.a("itemView");
                throw null;
            }
            view = view.findViewById(R.id.fileNameTextView);
            i.a(view, "itemView.findViewById(R.id.fileNameTextView)");
            this.fileNameTextView = (TextView) view;
        }
    }

    /**
     * A null entry in the list never reaches the label or the listener.
     */
    public final void bindHolder(DownloadableViewHolder holder, int position) {
        ProjectInfoDownloadableDto downloadable = items.get(position);
        if (downloadable == null) {
            i.a("downloadable");
            throw null;
        } else {
            String label = downloadable.getLabel();
            // Entries without a label show the generic project brochure text.
            if (label == null) {
                View itemView = holder.a_4;
                i.a(itemView, "itemView");
                label = itemView.getContext().getString(R.string.project_brochure_item_text);
            }
            holder.fileNameTextView.setText(label);
            // A new listener is set on every bind, so a recycled holder always points at its
            // current entry.
            holder.a_4.setOnClickListener(new DownloadableClickListener(holder, downloadable));
        }
    }

    public final DownloadableViewHolder inflateHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            i.a("parent");
            throw null;
        } else {
            // Not attached to the parent here; RecyclerView attaches the view itself.
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit_downloadable, viewGroup, false);
            i.a((Object) viewInflate, "view");
            return new DownloadableViewHolder(viewInflate);
        }
    }

    /**
     * A null callback is rejected, so clicks always have a target.
     */
    public DownloadableAdapter(e1.o.b.b<? super String, e1.j> bVar) {
        if (bVar != null) {
            this.onItemClicked = (e1.o.b.b<String, e1.j>) bVar;
            this.items = r.e_3;
        } else {
            i.a("onItemClicked");
            throw null;
        }
    }

    /**
     * A null list is rejected; to clear the list, pass an empty one.
     */
    public final void setItems(List<ProjectInfoDownloadableDto> list) {
        if (list != null) {
            this.items = list;
            e();
        } else {
            i.a("value");
            throw null;
        }
    }

    @Override
    public void b(RecyclerView.d0 viewHolder, int position) {
        bindHolder((DownloadableViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.d0 b(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup);
    }

    @Override
    public int b() { return items.size(); }
}
