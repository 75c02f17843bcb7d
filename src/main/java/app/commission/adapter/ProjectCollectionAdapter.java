/*
 * Lists per-project collection subtotals in a RecyclerView, one row per entry of the DataList's
 * getSubTotals list. Each bind shows the project name, its unit count, and the collected and
 * pending DP amounts as "AED " followed by FormatExt.formatNumber output. getItemCount and
 * bindProject both read the current projects field. setProjects, or updateData, therefore replaces
 * the whole list and calls notifyDataSetChanged to rebuild every row.
 */
package app.commission.adapter;

import android.content.Context;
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
import app.util.FormatExt;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectCollectionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Replaced whole by setProjects; assigning it directly skips notifyDataSetChanged and leaves
     * stale rows and count on screen.
     */
    public DataList projects;

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public ProjectViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
        }
    }

    /**
     * Both arguments must be non-null or the constructor throws; the list is kept as passed, not
     * copied.
     */
    public ProjectCollectionAdapter(Context context, DataList dataList) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (dataList == null) {
            Intrinsics.checkParameterIsNotNull(null, "projectList");
            throw null;
        }
        this.context = context;
        this.projects = dataList;
    }

    public ProjectViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // attachToRoot false lets RecyclerView add the row itself while the parent's layout params
        // still apply.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_collection_projects, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "itemView");
        return new ProjectViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProject((ProjectViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses item_collection_projects.
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        // Counts subtotal entries, not the DataList itself; an empty subtotal list gives zero
        // rows.
        return this.projects.getSubTotals().size();
    }

    public void bindProject(ProjectViewHolder projectViewHolder, int position) {
        if (projectViewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // Position indexes the subtotal list directly; a null entry there makes the bind throw
        // before any view is written.
        SubTotal subTotal = (SubTotal) this.projects.getSubTotals().get(position);
        if (subTotal == null) {
            Intrinsics.checkParameterIsNotNull(null, "subTotal");
            throw null;
        }
        View nameItemView = projectViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) nameItemView, "itemView");
        TextView nameView = (AppCompatTextView) nameItemView.findViewById(ViewIds.tv_project_name);
        Intrinsics.checkExpressionValueIsNotNull((Object) nameView, "itemView.tv_project_name");
        nameView.setText(subTotal.getName());
        View unitsItemView = projectViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) unitsItemView, "itemView");
        TextView unitsView = (AppCompatTextView) unitsItemView.findViewById(ViewIds.tv_no_of_units);
        Intrinsics.checkExpressionValueIsNotNull((Object) unitsView, "itemView.tv_no_of_units");
        // String.valueOf turns the unit count into text, for example 12 becomes "12".
        unitsView.setText(String.valueOf(subTotal.getUnitCount()));
        View collectedItemView = projectViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) collectedItemView, "itemView");
        TextView collectedView = (AppCompatTextView) collectedItemView.findViewById(ViewIds.tv_dp_collected);
        Intrinsics.checkExpressionValueIsNotNull((Object) collectedView, "itemView.tv_dp_collected");
        StringBuilder collectedText = new StringBuilder();
        // The prefix keeps a trailing space, so a formatted amount of "1500" shows as "AED 1500";
        // the pending amount below uses the same pattern.
        collectedText.append("AED ");
        collectedText.append(FormatExt.formatNumber(subTotal.getDpCollected()));
        collectedView.setText(collectedText.toString());
        View pendingItemView = projectViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) pendingItemView, "itemView");
        TextView pendingView = (AppCompatTextView) pendingItemView.findViewById(ViewIds.tv_dp_pending);
        Intrinsics.checkExpressionValueIsNotNull((Object) pendingView, "itemView.tv_dp_pending");
        StringBuilder pendingText = new StringBuilder();
        pendingText.append("AED ");
        pendingText.append(FormatExt.formatNumber(subTotal.getDpPending()));
        pendingView.setText(pendingText.toString());
    }

    /** setProjects under the name CollectionProjectsFragment calls it by. */
    public final void updateData(DataList dataList) {
        setProjects(dataList);
    }

    /**
     * Rejects null, swaps the list and calls notifyDataSetChanged so RecyclerView re-reads
     * getItemCount and rebinds every visible row; without the notify the old count and rows would
     * stay on screen.
     */
    public final void setProjects(DataList dataList) {
        if (dataList == null) {
            Intrinsics.checkParameterIsNotNull(null, "projects");
            throw null;
        }
        this.projects = dataList;
        notifyDataSetChanged();
    }
}
