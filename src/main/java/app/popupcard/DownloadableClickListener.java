/*
 * Row click listener created on each bind. On click it reads the callback from the holder's owning
 * adapter and passes it the url of the item captured when the row was bound.
 */
package app.popupcard;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

public final class DownloadableClickListener implements View.OnClickListener {

    public final DownloadableAdapter.DownloadableViewHolder holder;
    public final ProjectInfoDownloadableDto downloadable;

    @Override
    public final void onClick(View view) {
        DownloadableAdapter.DownloadableViewHolder holder = this.holder;
        holder.adapter.onItemClicked.invoke(downloadable.getUrl());
    }

    public DownloadableClickListener(DownloadableAdapter.DownloadableViewHolder holder, ProjectInfoDownloadableDto downloadable) {
        this.holder = holder;
        this.downloadable = downloadable;
    }
}
