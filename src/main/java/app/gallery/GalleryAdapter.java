package app.gallery;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import e1.k.r;
import app.util.collections.i;

import java.util.List;

/**
 * Photo strip that marks one photo as selected and reports each selection through onPhotoSelected.
 * selectedPosition indexes photos and starts at 0.
 */
public final class GalleryAdapter extends RecyclerView.g {
    public int selectedPosition;
    public final e1.o.b.b<PhotoDto, e1.j> onPhotoSelected;
    public List<PhotoDto> photos;

    public GalleryAdapter(e1.o.b.b<? super PhotoDto, e1.j> bVar) {
        if (bVar != null) {
            this.onPhotoSelected = (e1.o.b.b<PhotoDto, e1.j>) bVar;
            // The list starts as r.e_3 rather than null, so b() can call size() before setPhotos
            // is ever called.
            this.photos = r.e_3;
            return;
        }
        i.a("onPhotoSelected");
        throw null;
    }

    /**
     * A non-empty list resets the selection to its first photo and reports that photo at once. An
     * empty list leaves selectedPosition unchanged, so getSelectedPhoto must not be called until
     * photos is non-empty again.
     */
    public final void setPhotos(List<PhotoDto> list) {
        if (list == null) {
            i.a("value");
            throw null;
        } else if (!list.isEmpty()) {
            this.selectedPosition = 0;
            this.onPhotoSelected.invoke(list.get(0));
        }
        e();
        this.photos = list;
    }

    @Override
    public int b() {
        return this.photos.size();
    }

    public PhotoViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery_photo, viewGroup, false);
            i.a(inflate, "view");
            return new PhotoViewHolder(inflate);
        }
        i.a("parent");
        throw null;
    }

    public void bindPhoto(PhotoViewHolder photoViewHolder, int position) {
        if (photoViewHolder != null) {
            PhotoDto photoDto = this.photos.get(position);
            if (photoDto != null) {
                // The selected photo gets the accent background.
                if (position == photoViewHolder.getAdapter().selectedPosition) {
                    View view = photoViewHolder.a_4;
                    i.a(view, "itemView");
                    View view2 = photoViewHolder.a_4;
                    i.a(view2, "itemView");
                    Context context = view2.getContext();
                    i.a(context, "itemView.context");
                    view.setBackground(MediaSessionCompat.b(context, R.drawable.rounded_8_accent_background));
                } else {
                    // Clearing is needed because holders are reused and may still carry the accent
                    // background from an earlier photo.
                    View view3 = photoViewHolder.a_4;
                    i.a(view3, "itemView");
                    view3.setBackground(null);
                }
                GlideHelper.with(photoViewHolder.imageView).a_5(photoDto.getUrl()).a(photoViewHolder.imageView);
                // A new listener is set on every bind. The click then reports this position and
                // photo, not those of the holder's earlier binding.
                photoViewHolder.imageView.setOnClickListener(new GalleryPhotoClickListener(photoViewHolder, position, photoDto));
                return;
            }
            i.a("photo");
            throw null;
        }
        i.a("holder");
        throw null;
    }

    /**
     * List.get throws when selectedPosition is not a valid index, for example while photos is
     * empty.
     */
    public final PhotoDto getSelectedPhoto() {
        return this.photos.get(this.selectedPosition);
    }

    @Override
    public void b(RecyclerView.d0 d0Var, int position) {
        bindPhoto((PhotoViewHolder) d0Var, position);
    }

    @Override
    public RecyclerView.d0 b(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    /**
     * An inner class, so each holder reaches the adapter that created it.
     */
    public final class PhotoViewHolder extends RecyclerView.d0 {

        public final ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            if (view != null) {
                View findViewById = view.findViewById(R.id.itemGalleryPhotoIv);
                i.a(findViewById, "view.findViewById(R.id.itemGalleryPhotoIv)");
                this.imageView = (ImageView) findViewById;
                return;
            }
            i.a("view");
            throw null;
        }

        /** The adapter that created this holder. */
        public final GalleryAdapter getAdapter() {
            return GalleryAdapter.this;
        }
    }
}
