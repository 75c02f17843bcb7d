/*
 * RecyclerView adapter that shows projects one row per entry. The list starts empty and is
 * replaced whole through setProjects, which redraws the rows. The RecyclerView calls
 * onCreateViewHolder to inflate an item_project row and onBindViewHolder to fill it with name,
 * unit count, city and country, image and promotion badge. Each bind attaches a new
 * ProjectClickListener that forwards the row's project to the callback given at construction.
 */
package app.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectsAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reads its size and bind indexes it by position; setProjects swaps it and
     * notifies the view in one step.
     */
    public List<ProjectDto> projects;
    /**
     * Receives the tapped project; its return value is ignored.
     */
    public final Function1<ProjectDto, Unit> onProjectClicked;

    /**
     * Inner, not static, so each holder can reach its adapter's callback through the adapter
     * field.
     */
    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the click listener to reach the callback
        final ProjectsAdapter adapter = ProjectsAdapter.this;
        public final ImageView imageView;
        public final TextView locationView;
        public final TextView nameView;
        public final ImageView promotionBadge;
        public final TextView unitsCountView;

        public ProjectViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder so binding never searches the row again; a
            // missing id fails the not-null check with an exception naming the lookup.
            View view = itemView.findViewById(R.id.projectNameTextView);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.projectNameTextView)");
            this.nameView = (TextView) view;
            view = itemView.findViewById(R.id.projectImageView);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.projectImageView)");
            this.imageView = (ImageView) view;
            view = itemView.findViewById(R.id.unitsCountTextView);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.unitsCountTextView)");
            this.unitsCountView = (TextView) view;
            view = itemView.findViewById(R.id.locationTextView);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.locationTextView)");
            this.locationView = (TextView) view;
            view = itemView.findViewById(R.id.image_promotion);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.image_promotion)");
            this.promotionBadge = (ImageView) view;
        }
    }

    public ProjectsAdapter(Function1<? super ProjectDto, Unit> onProjectClicked) {

        super();
        // A null callback is rejected here by the Kotlin null-check helper, which throws before
        // any field is set.
        if (onProjectClicked == null) {
            Intrinsics.checkParameterIsNotNull(null, "onProjectClicked");
            throw null;
        }

        // Narrowing the wildcard is sound because a function accepting any supertype also accepts
        // ProjectDto.
        this.onProjectClicked = (Function1<ProjectDto, Unit>) onProjectClicked;
        // Starting empty makes getItemCount return 0 until the first setProjects call.
        this.projects = CollectionsKt.emptyList();
    }


    public final void setProjects(List<ProjectDto> value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
        this.projects = value;
        // No diff is computed, so every visible row is rebound; for example, replacing 3 projects
        // with 5 redraws all of them.
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder, called from onCreateViewHolder, returns a
        // ProjectViewHolder.
        bindViewHolder((ProjectsAdapter.ProjectViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return this.projects.size();
    }

    public ProjectsAdapter.ProjectViewHolder createViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new ProjectsAdapter.ProjectViewHolder(view);
    }

    public void bindViewHolder(ProjectsAdapter.ProjectViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // A null entry in the list is rejected by the null check that follows.
        final ProjectDto projectDto = this.projects.get(position);

        if (projectDto == null) {
            Intrinsics.checkParameterIsNotNull(null, "project");
            throw null;
        }

        holder.nameView.setText(projectDto.getName());
        // String.valueOf turns the count into text; if the count is an int, passing it straight to
        // setText would be read as a string resource id.
        holder.unitsCountView.setText(String.valueOf(projectDto.getUnitsCount()));
        TextView textView = holder.locationView;
        
        View v = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(v, "itemView");
        // City and country fill the pattern's arguments in that order.
        String itemText = v.getContext().getString(R.string.project_location_pattern, projectDto.getCity(), projectDto.getCountry());
        textView.setText(itemText);

        // The same placeholder shows while loading and when the load fails; loading into a
        // recycled view replaces that view's earlier request.
        GlideHelper.getGlideRequestManager(holder.imageView)
                .load(projectDto.getImageUrl())
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.imageView);
        // Replaced on every bind so a recycled row never forwards the project it showed before.
        holder.itemView.setOnClickListener(new ProjectClickListener(holder, projectDto));

        // Both branches set the visibility, because a recycled row may still carry the badge from
        // an earlier project.
        if (projectDto.getHasPromotions()) {
            View promotionBadge = holder.promotionBadge;
            promotionBadge.setVisibility(View.VISIBLE);
            
        }else{
            View promotionBadge = holder.promotionBadge;
            promotionBadge.setVisibility(View.GONE);
        }

        
    }
}
