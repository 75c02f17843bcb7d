/*
 * Shows project features as a grid of icons. Feature names arrive through setFeatures and are
 * turned into drawable resource ids by ProjectFeatureIconMapper. Names without an icon are
 * dropped, so the adapter holds only ids it can draw, and each cell binds one of them to its image
 * view.
 */
package app.feature.projectinfo.ui;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the features of a project.
 */
public final class ProjectFeatureAdapter extends RecyclerView.Adapter<ProjectFeatureAdapter.FeatureHolder> {
    /**
     * Decides which feature names become icons.
     */
    public final ProjectFeatureIconMapper mapper;
    /**
     * Drawable resource ids, one per shown icon; empty until setFeatures runs.
     */
    public List<Integer> features;

    public final class FeatureHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public FeatureHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                throw null;
            }
            View findViewById = view.findViewById(R.id.projectFeatureIconIv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.projectFeatureIconIv)");
            this.iconView = (ImageView) findViewById;
        }
    }

    public ProjectFeatureAdapter(ProjectFeatureIconMapper projectFeatureIconMapper) {
        if (projectFeatureIconMapper != null) {
            this.mapper = projectFeatureIconMapper;
            new ArrayList();
            this.features = CollectionsKt.emptyList();
            return;
        }
        Intrinsics.checkParameterIsNotNull(projectFeatureIconMapper, "mapper");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.features.size();
    }

    /**
     * Example: ["Beach", "Golf", "Sauna"] maps to [beach icon, golf icon, null]; the null is
     * filtered out below, so two icons show. A null list fails with an exception naming value.
     */
    public final void setFeatures(List<String> list) {
        if (list != null) {
            // collectionSizeOrDefault returns the list's size here, so the array list is sized to
            // the input; 10 is used only for iterables that are not collections.
            List icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String str : list) {
                icons.add(this.mapper.mapFeatureToIcon(str));
            }
            // Features without an icon are left out.
            List knownIcons = CollectionsKt.filterNotNull(icons);
            notifyDataSetChanged();
            this.features = knownIcons;
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "value");
        throw null;
    }

    public FeatureHolder createHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the cell itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_freature, viewGroup, false);

            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return new FeatureHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    public void bindHolder(FeatureHolder featureHolder, int position) {
        // A null holder fails with an exception naming holder.
        if (featureHolder != null) {
            ImageView imageView = featureHolder.iconView;
            Context context = featureHolder.itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            // Loads the drawable for the stored id through AppCompatResources, which also handles
            // vector drawables on older platform versions.
            imageView.setImageDrawable(AppCompatResources.getDrawable(context, this.features.get(position).intValue()));
            return;
        }
        Intrinsics.checkParameterIsNotNull(featureHolder, "holder");
        throw null;
    }

    @Override
    public void onBindViewHolder(FeatureHolder featureHolder, int position) {
        bindHolder(featureHolder, position);
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }
}
