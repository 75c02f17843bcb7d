/*
 * Shows projects as RecyclerView rows with a name, a location, a logo and a divider, and reports a
 * tapped row to a ProjectSelectListener. Rows are inflated by createHolder and filled by
 * bindProjectHolder, which also tints rows whose project is in selectedProjects. A tap does not
 * change the selection; only setSelectedProjects replaces it, and that call redraws every row.
 */
package app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unitlisting.Project;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProjectListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * This is the caller's list itself, so changes made elsewhere only show after a notify call.
     */
    public final ArrayList<Project> projects;
    public final ProjectSelectListener listener;
    /**
     * Never null; rows are matched with contains, so highlighting depends on Project.equals.
     */
    public ArrayList<Project> selectedProjects;

    public ProjectListAdapter(Context context, ArrayList<Project> projectList, ProjectSelectListener listener, int selectedProjectsList) {
        if (context != null) {
            if (projectList != null) {
                if (listener != null) {
                    this.context = context;
                    this.projects = projectList;
                    this.listener = listener;
                    this.selectedProjects = new ArrayList<>();
                    return;
                }
                Intrinsics.checkParameterIsNotNull(null, "listener");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(null, "projectList");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }

    /**
     * Inflates one row through ProjectViewHolder; a null parent throws through Intrinsics.
     */
    public ProjectViewHolder createHolder(ViewGroup parent) {
        if (parent != null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkExpressionValueIsNotNull(inflater, "inflater");
            return new ProjectViewHolder(inflater, parent);
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so this cast always holds.
        bindProjectHolder((ProjectViewHolder) holder, position);
    }

    /**
     * Each setting is applied in both directions (shown and hidden, highlighted and clear) because
     * recycled holders keep the state of the row they showed before.
     */
    public void bindProjectHolder(ProjectViewHolder holder, final int position) {
        if (holder != null) {
            Object obj = this.projects.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "projectList[position]");
            Project project = (Project) obj;
            int size = this.projects.size();
            TextView nameView = holder.nameView;
            if (nameView != null) {
                String projectName = project.getProjectName();
                // A null or empty name shows "N/A".
                nameView.setText((projectName == null || projectName.length() == 0 ? 1 : 0) != 0 ? "N/A" : project.getProjectName());
            }
            String location = project.getLocation();
            locationText:
            {
                // If both location and city are empty, the line is hidden. If only one is set,
                // that one is shown. If both are set, they are joined by a comma with no space, so
                // "X" and "Y" give "X,Y".
                if ((location == null || location.length() == 0 ? 1 : 0) != 0) {
                    String propertyCity = project.getPropertyCity();
                    if ((propertyCity == null || propertyCity.length() == 0 ? 1 : 0) != 0) {
                        TextView locationView = holder.locationView;
                        if (locationView != null) {
                            locationView.setVisibility(View.GONE);
                        }
                        // Neither location nor city: the location line stays hidden
                        break locationText;
                    }
                }
                TextView shownLocationView = holder.locationView;
                if (shownLocationView != null) {
                    // A recycled row may arrive with the line hidden, so visibility is restored
                    // before the text is set.
                    shownLocationView.setVisibility(View.VISIBLE);
                }
                String location2 = project.getLocation();
                if ((location2 == null || location2.length() == 0 ? 1 : 0) != 0) {
                    TextView locationView = holder.locationView;
                    if (locationView != null) {
                        locationView.setText(project.getPropertyCity());
                    }
                } else {
                    String propertyCity2 = project.getPropertyCity();

                    if ((propertyCity2 == null || propertyCity2.length() == 0 ? 1 : 0) != 0) {
                        TextView locationView = holder.locationView;
                        if (locationView != null) {
                            locationView.setText(project.getLocation());
                        }
                    } else {
                        TextView locationView = holder.locationView;
                        if (locationView != null) {
                            locationView.setText(project.getLocation() + "," + project.getPropertyCity());
                        }
                    }
                }
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(project.getLogoImage()).error(R.drawable.ic_placeholder_small))
                    .placeholder(R.drawable.ic_placeholder_small)).centerCrop()).into(holder.logoView);
            // Only the last row hides its divider: with 5 projects, position 4 hides it and
            // positions 0 to 3 show it.
            if (size - 1 == position) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            // The click reads projects.get(position) with the position fixed at bind time, so the
            // rows must be rebound after the list changes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ProjectSelectListener projectSelectListener = ProjectListAdapter.this.listener;
                    Object obj = ProjectListAdapter.this.projects.get(position);
                    Intrinsics.checkExpressionValueIsNotNull(obj, "projectList[position]");
                    projectSelectListener.onProjectSelected((Project) obj);
                }
            });
            if (this.selectedProjects.contains(this.projects.get(position))) {
                // hint_color marks a selected row. Other rows are set to transparent explicitly to
                // clear a highlight left by recycling.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.hint_color));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent));
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    /**
     * Copies the items into the adapter's own list, so later edits to the passed list do not
     * change the highlight. It then redraws all rows, since any of them may change state.
     */
    public final void setSelectedProjects(ArrayList<Project> list) {
        if (list != null) {
            this.selectedProjects.clear();
            this.selectedProjects.addAll(list);
            notifyDataSetChanged();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "list");
        throw null;
    }

    public interface ProjectSelectListener {
        void onProjectSelected(Project project);
    }

    /**
     * nameView and locationView are not checked after findViewById and may be null, which is why
     * binding tests them. logoView and dividerView are checked here.
     */
    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView nameView;
        public AppCompatTextView locationView;
        public RoundedImageView logoView;
        public View dividerView;

        public ProjectViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            super(inflater.inflate(R.layout.search_item_project, viewGroup, false));
            if (inflater == null) {
                Intrinsics.checkParameterIsNotNull(null, "inflater");
                throw null;
            } else if (viewGroup != null) {
                this.nameView = (AppCompatTextView) itemView.findViewById(R.id.text_project_name);
                this.locationView = (AppCompatTextView) itemView.findViewById(R.id.text_location);
                View findViewById = itemView.findViewById(R.id.image_project);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.image_project)");
                this.logoView = (RoundedImageView) findViewById;
                View findViewById2 = itemView.findViewById(R.id.divider);
                Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.divider)");
                this.dividerView = findViewById2;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "parent");
                throw null;
            }
        }
    }
}
