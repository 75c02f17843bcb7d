/*
 * Click handler bound to one thumbnail, holding the holder, position and photo that were captured
 * when it was bound.
 */
package app.gallery;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

/**
 * Selects the clicked gallery photo and reports it to the adapter's listener.
 */
public final class GalleryPhotoClickListener implements View.OnClickListener {
    public final GalleryAdapter.PhotoViewHolder holder;
    public final int position;
    public final PhotoDto photo;

    public GalleryPhotoClickListener(GalleryAdapter.PhotoViewHolder holder, int position, PhotoDto photo) {
        this.holder = holder;
        this.position = position;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter adapter = this.holder.getAdapter();
        adapter.selectedPosition = this.position;
        // notifyDataSetChanged rebinds every row, so the old selection loses its accent background
        // and the new one gains it, before the callback redraws the large preview.
        adapter.notifyDataSetChanged();
        this.holder.getAdapter().onPhotoSelected.invoke(this.photo);
    }
}
