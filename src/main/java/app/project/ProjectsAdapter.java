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

import e1.k.r;

import java.util.List;

/**
 * Shows one row per project, inflated from item_project. A row click passes that row's project to
 * onProjectClicked.
 */
public final class ProjectsAdapter extends RecyclerView.Adapter {
    public List<ProjectDto> projects;
    public final e1.o.b.b<ProjectDto, e1.j> onProjectClicked;

    /**
     * Holds the five child views of one item_project row, so later binds reuse them.
     */
    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the click listener to reach the callback
        final ProjectsAdapter adapter = ProjectsAdapter.this;
        public final ImageView imageView;
        public final TextView locationView;
        public final TextView nameView;
        public final ImageView promotionBadge;
        public final TextView unitsCountView;

        /**
         * Looks up each child view once, when the row is created, so binding never searches the
         * row's view tree.
         */
        public ProjectViewHolder(View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.projectNameTextView);
            e1.o.c.i.a(view, "itemView.findViewById(R.id.projectNameTextView)");
            this.nameView = (TextView) view;
            view = itemView.findViewById(R.id.projectImageView);
            e1.o.c.i.a(view, "itemView.findViewById(R.id.projectImageView)");
            this.imageView = (ImageView) view;
            view = itemView.findViewById(R.id.unitsCountTextView);
            e1.o.c.i.a(view, "itemView.findViewById(R.id.unitsCountTextView)");
            this.unitsCountView = (TextView) view;
            view = itemView.findViewById(R.id.locationTextView);
            e1.o.c.i.a(view, "itemView.findViewById(R.id.locationTextView)");
            this.locationView = (TextView) view;
            view = itemView.findViewById(R.id.image_promotion);
            e1.o.c.i.a(view, "itemView.findViewById(R.id.image_promotion)");
            this.promotionBadge = (ImageView) view;
        }
    }

    public ProjectsAdapter(e1.o.b.b<? super ProjectDto, e1.j> onProjectClicked) {

        super();
        if (onProjectClicked == null) {
            e1.o.c.i.a("onProjectClicked");
            throw null;
        }

        // Narrowing the wildcard type holds because the adapter passes only ProjectDto values to
        // this callback.
        this.onProjectClicked = (e1.o.b.b<ProjectDto, e1.j>) onProjectClicked;
        // getItemCount reads this list directly, so it must never be null; setProjects also
        // rejects null.
        this.projects = r.e_3;
    }


    /**
     * Swaps in the whole list and redraws every row; a null list is rejected before anything
     * changes.
     */
    public final void setProjects(List<ProjectDto> value) {
        if (value == null) {
            e1.o.c.i.a("value");
            throw null;
        }
        this.projects = value;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
            e1.o.c.i.a("parent");
            throw null;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        e1.o.c.i.a(view, "view");
        return new ProjectsAdapter.ProjectViewHolder(view);
    }

    /**
     * The position must be within projects, or get throws. A null entry is rejected rather than
     * shown as a blank row.
     */
    public void bindViewHolder(ProjectsAdapter.ProjectViewHolder holder, int position) {
        if (holder == null) {
            e1.o.c.i.a("holder");
            throw null;
        }
        final ProjectDto projectDto = this.projects.get(position);

        if (projectDto == null) {
            e1.o.c.i.a("project");
            throw null;
        }

        holder.nameView.setText(projectDto.getName());
        holder.unitsCountView.setText(String.valueOf(projectDto.getUnitsCount()));
        TextView textView = holder.locationView;
        
        View v = holder.itemView;
        e1.o.c.i.a(v, "itemView");
        // The location line fills project_location_pattern with the city first, then the country.
        String itemText = v.getContext().getString(R.string.project_location_pattern, projectDto.getCity(), projectDto.getCountry());
        textView.setText(itemText);

        // A recycled row keeps its old ImageView, so the image request is issued again on every
        // bind.
        GlideHelper.getGlideRequestManager(holder.imageView)
                .a_5(projectDto.getImageUrl())
                .a(R.drawable.ic_placeholder)
                .b(R.drawable.ic_placeholder)
                .a(holder.imageView);
        // A new listener on each bind ties the click to this row's current project, not to
        // whatever project the recycled view showed before.
        holder.itemView.setOnClickListener(new ProjectClickListener(holder, projectDto));

        // Both branches set the visibility, because a recycled row may still carry the badge from
        // an earlier project. 0 is VISIBLE and 8 is GONE.
        if (projectDto.getHasPromotions()) {
            View promotionBadge = holder.promotionBadge;
            promotionBadge.setVisibility(0);
            
        }else{
            View promotionBadge = holder.promotionBadge;
            promotionBadge.setVisibility(8);
        }

        
    }
}
