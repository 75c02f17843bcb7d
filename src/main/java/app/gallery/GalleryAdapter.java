/*
 * Backs the horizontal strip of gallery thumbnails, holding the photo list, the selected index and
 * the onPhotoSelected callback given at construction. Setting a non-empty list selects index 0 and
 * reports that photo at once. A thumbnail click, handled by GalleryPhotoClickListener, moves
 * selectedPosition and reports its photo. Binding paints the selected row with the accent
 * background, clears it on the others and loads each photo's URL into its holder through Glide.
 * getSelectedPhoto reads photos at selectedPosition, so it needs a non-empty list.
 */
package app.gallery;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Index into photos of the highlighted item; it starts at 0 and is written by setPhotos and by
     * GalleryPhotoClickListener.
     */
    public int selectedPosition;
    public final Function1<PhotoDto, Unit> onPhotoSelected;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    public List<PhotoDto> photos;

    public GalleryAdapter(Function1<? super PhotoDto, Unit> bVar) {
        if (bVar != null) {
            this.onPhotoSelected = (Function1<PhotoDto, Unit>) bVar;
            this.photos = CollectionsKt.emptyList();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "onPhotoSelected");
        throw null;
    }

    /**
     * An empty list leaves selectedPosition unchanged and reports nothing through onPhotoSelected.
     */
    public final void setPhotos(List<PhotoDto> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        } else if (!list.isEmpty()) {
            this.selectedPosition = 0;
            // Reporting the first photo here lets the large preview show an image before the user
            // clicks anything.
            this.onPhotoSelected.invoke(list.get(0));
        }
        notifyDataSetChanged();
        this.photos = list;
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    public PhotoViewHolder createViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed only so the layout's params are resolved against it.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery_photo, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
            return new PhotoViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(null, "parent");
        throw null;
    }

    public void bindPhoto(PhotoViewHolder photoViewHolder, int position) {
        if (photoViewHolder != null) {
            PhotoDto photoDto = this.photos.get(position);
            if (photoDto != null) {
                // The selected photo gets the accent background.
                if (position == photoViewHolder.getAdapter().selectedPosition) {
                    View view = photoViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                    View view2 = photoViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                    Context context = view2.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                    view.setBackground(AppCompatResources.getDrawable(context, R.drawable.rounded_8_accent_background));
                } else {
                    View view3 = photoViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                    // Holders are recycled, so a row that showed the selected photo earlier would
                    // keep the accent background without this reset.
                    view3.setBackground(null);
                }
                GlideHelper.getGlideRequestManager(photoViewHolder.imageView).load(photoDto.getUrl()).into(photoViewHolder.imageView);
                // A fresh listener on each bind captures this position and photo, so a click
                // reports the item most recently bound to the holder.
                photoViewHolder.imageView.setOnClickListener(new GalleryPhotoClickListener(photoViewHolder, position, photoDto));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "photo");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "holder");
        throw null;
    }

    public final PhotoDto getSelectedPhoto() {
        // Throws IndexOutOfBoundsException while photos is empty, since index 0 has no element
        // then.
        return this.photos.get(this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d0Var, int position) {
        bindPhoto((PhotoViewHolder) d0Var, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    /**
     * An inner class, so each holder reaches the adapter that created it; the image view is looked
     * up once, when the holder is built.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            if (view != null) {
                View findViewById = view.findViewById(R.id.itemGalleryPhotoIv);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.itemGalleryPhotoIv)");
                this.imageView = (ImageView) findViewById;
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }

        /** The adapter that created this holder. */
        public final GalleryAdapter getAdapter() {
            return GalleryAdapter.this;
        }
    }
}
