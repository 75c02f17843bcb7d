/*
 * RecyclerView adapter for the list of downloadable files. Each row shows the item's label, or a
 * fixed brochure text when the label is null. A click on the row passes the item's url to the
 * callback given at construction. The list starts empty, and setItems swaps in a new list and
 * redraws all rows. The framework's create and bind calls are routed to inflateHolder and
 * bindHolder.
 */
package app.popupcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadableAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, and the row count and rows follow it until setItems replaces
     * it.
     */
    public List<ProjectInfoDownloadableDto> items;
    public final Function1<String, Unit> onItemClicked;

    public final class DownloadableViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileNameTextView;
        // The owning adapter, used by the click listener.
        final DownloadableAdapter adapter = DownloadableAdapter.this;

        public DownloadableViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            // The parameter variable is reused to hold the found child view; a layout without that
            // id yields null, and the Kotlin check then throws.
            view = view.findViewById(R.id.fileNameTextView);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.fileNameTextView)");
            this.fileNameTextView = (TextView) view;
        }
    }

    public final void bindHolder(DownloadableViewHolder holder, int position) {
        ProjectInfoDownloadableDto downloadable = items.get(position);
        // A null element is rejected by the Kotlin helper, which is handed null and throws before
        // the row is filled.
        if (downloadable == null) {
            Intrinsics.checkParameterIsNotNull(null, "downloadable");
            throw null;
        } else {
            String label = downloadable.getLabel();
            if (label == null) {
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                label = itemView.getContext().getString(R.string.project_brochure_item_text);
            }
            holder.fileNameTextView.setText(label);
            // A new listener is set on every bind, so a recycled row always clicks through to the
            // item it currently shows.
            holder.itemView.setOnClickListener(new DownloadableClickListener(holder, downloadable));
        }
    }

    public final DownloadableViewHolder inflateHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
            // the row still gets the parent's layout params.
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit_downloadable, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) viewInflate, "view");
            return new DownloadableViewHolder(viewInflate);
        }
    }

    public DownloadableAdapter(Function1<? super String, Unit> bVar) {
        if (bVar != null) {
            // The cast only narrows the wildcard type and changes nothing at runtime.
            this.onItemClicked = (Function1<String, Unit>) bVar;
            this.items = CollectionsKt.emptyList();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "onItemClicked");
            throw null;
        }
    }

    public final void setItems(List<ProjectInfoDownloadableDto> list) {
        if (list != null) {
            this.items = list;
            // notifyDataSetChanged redraws every row without any per-item diff.
            notifyDataSetChanged();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DownloadableViewHolder
        // instances.
        bindHolder((DownloadableViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup);
    }

    @Override
    public int getItemCount() { return items.size(); }
}
