package app.gallery;

import com.eldevex.damacagentsapp.android.network.GalleryApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * A repository for all the gallery data related network api calls
 */
public final class GalleryRepository {

    /**
     * Used directly by GalleryViewModel for the image request and the virtual walk request. A null
     * api is refused at construction.
     */
    public final GalleryApi galleryApi;

    public GalleryRepository(GalleryApi galleryApi) {
        if (galleryApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "galleryApi");
            throw null;
        }
        this.galleryApi = galleryApi;
    }
}
