package app.gallery;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import d1.c.m;

import app.util.collections.i;

import java.util.List;

/**
 * Loads the photos and the first virtual walk URL for the unit id set through setUnitId.
 */
public final class GalleryViewModel extends a0 {
    public final GalleryRepository repository;
    /**
     * Both derived LiveData are built from this, so setting it starts both loads.
     */
    public final s<String> unitId = new s<>();
    public final LiveData<List<PhotoDto>> photos;
    public final LiveData<String> virtualWalkUrl;

    public GalleryViewModel(GalleryRepository galleryRepository) {
        if (galleryRepository != null) {
            this.repository = galleryRepository;
            new String();
            // Photos are reloaded whenever the unit id changes.
            LiveData photoData = z.b(this.unitId, new b1.c.a.c.a() {
                @Override
                public Object apply(Object o) {
                    String id = (String) o;
                    GalleryRepository repository = access$getRepository$p(GalleryViewModel.this);
                    i.a(id, "it");
                    return MediaSessionCompat.b(MediaSessionCompat.a(repository.galleryApi.getAllImages(id)));
                }
            });
            i.a(photoData, "Transformations.switchMa…it(it).toLiveData()\n    }");
            this.photos = photoData;
            // The first virtual walk URL of the unit.
            LiveData virtualWalkData = z.b(this.unitId, new b1.c.a.c.a() {
                @Override
                public Object apply(Object o) {
                    String id = (String) o;
                    GalleryRepository repository = access$getRepository$p(GalleryViewModel.this);
                    i.a(id, "it");
                    // Each walk is mapped to its URL before the list is reduced to a single URL.
                    m urls = repository.galleryApi.getVirtualWalkData(id).c(UrlListMapper.INSTANCE);
                    i.a(urls, "galleryApi.getVirtualWal… -> list.map { it.url } }");
                    m firstUrl = MediaSessionCompat.a(urls).c(FirstUrlMapper.INSTANCE);
                    i.a(firstUrl, "galleryRepository.getVir…ls(it).map { it.first() }");
                    return MediaSessionCompat.b(firstUrl);
                }
            });
            i.a(virtualWalkData, "Transformations.switchMa…st() }.toLiveData()\n    }");
            this.virtualWalkUrl = virtualWalkData;
            return;
        }
        i.a("galleryRepository");
        throw null;
    }

    public static final GalleryRepository access$getRepository$p(GalleryViewModel galleryViewModel) {
        return galleryViewModel.repository;
    }

    /**
     * A null id is refused with an exception rather than stored, so neither load ever sees a null
     * id.
     */
    public final void setUnitId(String str) {
        if (str != null) {
            this.unitId.b(str);
        } else {
            i.a("value");
            throw null;
        }
    }

    public final LiveData<List<PhotoDto>> getPhotos() {
        return this.photos;
    }

    public final LiveData<String> getVirtualWalkUrl() {
        return this.virtualWalkUrl;
    }
}
