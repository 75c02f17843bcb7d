/*
 * Selection callback given to GalleryAdapter that, for each chosen photo, loads its URL through
 * Glide with the fragment's context into the large image view found through the fragment's view
 * cache.
 */
package app.gallery;

import android.widget.ImageView;

import app.ViewIds;
import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the selected photo in the fragment's large image view.
 */
public final class PhotoImageBinder extends Lambda implements Function1 {
    public final GalleryFragment fragment;

    public PhotoImageBinder(GalleryFragment galleryFragment) {
        super(1);
        this.fragment = galleryFragment;
    }

    @Override
    public Object invoke(Object o) {
        PhotoDto photoDto = (PhotoDto) o;
        if (photoDto != null) {
            // requireContext throws when the fragment is not attached to a context.
            GlideHelper.getGlideRequestManager(this.fragment.requireContext()).load(photoDto.getUrl()).into((ImageView) this.fragment.findCachedView(ViewIds.galleryPhotosSelectedIv));
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "photo");
        throw null;
    }
}
