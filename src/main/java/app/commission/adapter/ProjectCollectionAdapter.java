package app.commission.adapter;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.commission.DataList;
import com.eldevex.damacagentsapp.android.data.commission.SubTotal;

import app.ViewIds;
import app.util.collections.i;

/**
 * Shows one row per SubTotal of the current DataList: name, unit count, collected and pending
 * amounts. The row count always follows getSubTotals().size().
 */
public final class ProjectCollectionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public DataList projects;

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public ProjectViewHolder(View view) {
            super(view);
            if (view == null) {
                i.a("itemView");
                throw null;
            }
        }
    }

    public ProjectCollectionAdapter(Context context, DataList dataList) {
        if (context == null) {
            i.a("context");
            throw null;
        }
        if (dataList == null) {
            i.a("projectList");
            throw null;
        }
        this.context = context;
        this.projects = dataList;
    }

    public ProjectViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            i.a("parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_collection_projects, viewGroup, false);
        i.a((Object) inflate, "itemView");
        return new ProjectViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProject((ProjectViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.projects.getSubTotals().size();
    }

    /**
     * Every field is set on each bind, so a recycled row never shows another project's values. A
     * null SubTotal at the position throws instead of showing a blank row.
     */
    public void bindProject(ProjectViewHolder projectViewHolder, int position) {
        if (projectViewHolder == null) {
            i.a("holder");
            throw null;
        }
        SubTotal subTotal = (SubTotal) this.projects.getSubTotals().get(position);
        if (subTotal == null) {
            i.a("subTotal");
            throw null;
        }
        View nameItemView = projectViewHolder.itemView;
        i.a((Object) nameItemView, "itemView");
        TextView nameView = (AppCompatTextView) nameItemView.findViewById(ViewIds.tv_project_name);
        i.a((Object) nameView, "itemView.tv_project_name");
        nameView.setText(subTotal.getName());
        View unitsItemView = projectViewHolder.itemView;
        i.a((Object) unitsItemView, "itemView");
        TextView unitsView = (AppCompatTextView) unitsItemView.findViewById(ViewIds.tv_no_of_units);
        i.a((Object) unitsView, "itemView.tv_no_of_units");
        // The count goes through String.valueOf so it is shown as text.
        unitsView.setText(String.valueOf(subTotal.getUnitCount()));
        View collectedItemView = projectViewHolder.itemView;
        i.a((Object) collectedItemView, "itemView");
        TextView collectedView = (AppCompatTextView) collectedItemView.findViewById(ViewIds.tv_dp_collected);
        i.a((Object) collectedView, "itemView.tv_dp_collected");
        StringBuilder collectedText = new StringBuilder();
        // Both amounts get this fixed prefix before the value that MediaSessionCompat.b returns
        // for it.
        collectedText.append("AED ");
        collectedText.append(MediaSessionCompat.b(subTotal.getDpCollected()));
        collectedView.setText(collectedText.toString());
        View pendingItemView = projectViewHolder.itemView;
        i.a((Object) pendingItemView, "itemView");
        TextView pendingView = (AppCompatTextView) pendingItemView.findViewById(ViewIds.tv_dp_pending);
        i.a((Object) pendingView, "itemView.tv_dp_pending");
        StringBuilder pendingText = new StringBuilder();
        pendingText.append("AED ");
        pendingText.append(MediaSessionCompat.b(subTotal.getDpPending()));
        pendingView.setText(pendingText.toString());
    }

    /**
     * Replaces the whole list and redraws every row. There is no per-item change, so scroll-linked
     * animations are not triggered.
     */
    public final void setProjects(DataList dataList) {
        if (dataList == null) {
            i.a("projects");
            throw null;
        }
        this.projects = dataList;
        notifyDataSetChanged();
    }
}
