/*
 * Backs the fragment's downloads list, with one row per downloadable showing its label and a
 * download button. The list starts empty and is swapped as a whole by setDownloads. Each bind
 * attaches a DownloadClickListener that calls the onDownloadClicked function given to the
 * constructor, which in this feature is a DownloadClickHandler.
 */
package app.feature.projectinfo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the downloadables that a project has.
 */
public final class ProjectDownloadsAdapter extends RecyclerView.Adapter<ProjectDownloadsAdapter.DownloadHolder> {
    /**
     * Called with the row's item when its download button is tapped; it must not be null.
     */
    public final Function1<ProjectInfoDownloadableDto, Unit> onDownloadClicked;
    /**
     * Starts as an empty list, so getItemCount is 0 until the first setDownloads.
     */
    public List<ProjectInfoDownloadableDto> downloads;

    /**
     * Holds the label text and download button of one row, found once when the row view is
     * created.
     */
    public final class DownloadHolder extends RecyclerView.ViewHolder {
        public final ImageButton downloadButton;
        public final TextView nameText;
        // Adapter that owns this holder, used by the download click listener.
        final ProjectDownloadsAdapter outer = ProjectDownloadsAdapter.this;

        public DownloadHolder(View view) {
            super(view);
            // A null view, or a layout lacking either view id, fails here with an exception.
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                throw null;
            }
            View findViewById = view.findViewById(R.id.projectDownloadableNameTv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.projectDownloadableNameTv)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.projectDownloadableDownloadIbtn);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.p\u2026DownloadableDownloadIbtn)");
            this.downloadButton = (ImageButton) findViewById2;
        }
    }

    public ProjectDownloadsAdapter(Function1<? super ProjectInfoDownloadableDto, Unit> onDownloadClicked) {
        // A null callback fails with an exception naming onDownloadClicked.
        if (onDownloadClicked != null) {
            this.onDownloadClicked = (Function1<ProjectInfoDownloadableDto, Unit>) onDownloadClicked;
            this.downloads = CollectionsKt.emptyList();
            return;
        }
        Intrinsics.checkParameterIsNotNull(onDownloadClicked, "onDownloadClicked");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    /**
     * Takes the given list as the adapter's data and signals a full data change; a null list fails
     * with an exception naming value.
     */
    public final void setDownloads(List<ProjectInfoDownloadableDto> list) {
        if (list != null) {
            notifyDataSetChanged();
            this.downloads = list;
        } else {
            Intrinsics.checkParameterIsNotNull(list, "value");
            throw null;
        }
    }

    public DownloadHolder createHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_project_downloadable, viewGroup, false);

            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return new DownloadHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    public void bindHolder(DownloadHolder downloadHolder, int position) {
        String str;
        if (downloadHolder == null) {
            Intrinsics.checkParameterIsNotNull(downloadHolder, "holder");
            throw null;
        }
        // position comes from RecyclerView and lies below getItemCount; a null entry at that
        // position fails with an exception naming downloadable.
        ProjectInfoDownloadableDto projectInfoDownloadableDto = this.downloads.get(position);
        if (projectInfoDownloadableDto != null) {
            ProjectInfoDownloadableDto projectInfoDownloadableDto2 = projectInfoDownloadableDto;
            TextView textView = downloadHolder.nameText;
            // Unlabelled items show the generic brochure text, the same text
            // PermissionResultHandler uses as the file-name prefix.
            if (projectInfoDownloadableDto2.getLabel() == null) {
                View view = downloadHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                str = view.getContext().getString(R.string.brochure_item_text);
            } else {
                str = projectInfoDownloadableDto2.getLabel();
            }
            textView.setText(str);
            // Holders are recycled, so every bind sets a new listener in place of the old one,
            // keeping the click tied to the item now shown.
            downloadHolder.downloadButton.setOnClickListener(new DownloadClickListener(downloadHolder, projectInfoDownloadableDto));
            return;
        }
        Intrinsics.checkParameterIsNotNull(projectInfoDownloadableDto, "downloadable");
        throw null;
    }

    @Override
    public void onBindViewHolder(DownloadHolder downloadHolder, int position) {
        bindHolder(downloadHolder, position);
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }
}
