/*
 * Forwards a click on a row's download button to the owning adapter's onDownloadClicked callback,
 * passing the item that was bound to that row when the listener was made.
 */
package app.feature.projectinfo.ui;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

public final class DownloadClickListener implements View.OnClickListener {
    public final ProjectDownloadsAdapter.DownloadHolder holder;
    public final ProjectInfoDownloadableDto dto;

    public DownloadClickListener(ProjectDownloadsAdapter.DownloadHolder holder, ProjectInfoDownloadableDto dto) {
        this.holder = holder;
        this.dto = dto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProjectDownloadsAdapter.DownloadHolder holder = this.holder;
        // holder.outer is the adapter that created the holder.
        holder.outer.onDownloadClicked.invoke(this.dto);
    }
}
