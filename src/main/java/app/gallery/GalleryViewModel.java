/*
 * Turns a unit id into two streams for the gallery screen: the unit's photos and the URL of its
 * first virtual walk. Both are switchMaps over the unitId LiveData, so each id set through
 * setUnitId starts new requests through the repository's galleryApi and drops results for the
 * previous id. Requests go through RxExt's IO schedulers and become LiveData through
 * RxExt.toLiveData, and they run only while the resulting LiveData is observed. getExternalLink
 * hands out the same LiveData as getVirtualWalkUrl.
 */
package app.gallery;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class GalleryViewModel extends ViewModel {
    public final GalleryRepository repository;
    /**
     * Private input of both switchMaps; only setUnitId writes it, and it holds no value until the
     * first call.
     */
    private final MutableLiveData<String> unitId = new MutableLiveData<>();
    public final LiveData<List<PhotoDto>> photos;
    public final LiveData<String> virtualWalkUrl;

    public GalleryViewModel(GalleryRepository galleryRepository) {
        if (galleryRepository != null) {
            this.repository = galleryRepository;
            new String();
            // Photos are reloaded whenever the unit id changes.
            LiveData photoData = Transformations.switchMap(this.unitId, new Function1() {
                @Override
                public Object invoke(Object o) {
                    String id = (String) o;
                    GalleryRepository repository = access$getRepository$p(GalleryViewModel.this);
                    Intrinsics.checkExpressionValueIsNotNull(id, "it");
                    return RxExt.toLiveData(RxExt.applyIoSchedulers(repository.galleryApi.getAllImages(id)));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(photoData, "Transformations.switchMa…it(it).toLiveData()\n    }");
            this.photos = photoData;
            // The first virtual walk URL of the unit.
            LiveData virtualWalkData = Transformations.switchMap(this.unitId, new Function1() {
                @Override
                public Object invoke(Object o) {
                    String id = (String) o;
                    GalleryRepository repository = access$getRepository$p(GalleryViewModel.this);
                    Intrinsics.checkExpressionValueIsNotNull(id, "it");
                    // UrlListMapper turns the walk list into its URLs, and FirstUrlMapper then
                    // keeps the first; for a unit with no virtual walks, first() throws and the
                    // stream ends with an error instead of a URL.
                    Single urls = repository.galleryApi.getVirtualWalkData(id).map(UrlListMapper.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(urls, "galleryApi.getVirtualWal… -> list.map { it.url } }");
                    Single firstUrl = RxExt.applyIoSchedulers(urls).map(FirstUrlMapper.INSTANCE);
                    Intrinsics.checkExpressionValueIsNotNull(firstUrl, "galleryRepository.getVir…ls(it).map { it.first() }");
                    return RxExt.toLiveData(firstUrl);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(virtualWalkData, "Transformations.switchMa…st() }.toLiveData()\n    }");
            this.virtualWalkUrl = virtualWalkData;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "galleryRepository");
        throw null;
    }

    public static final GalleryRepository access$getRepository$p(GalleryViewModel galleryViewModel) {
        return galleryViewModel.repository;
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread.
     */
    public final void setUnitId(String str) {
        if (str != null) {
            this.unitId.setValue(str);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
    }

    /**
     * Returns null until setUnitId has been called.
     */
    public final String getUnitId() {
        return this.unitId.getValue();
    }

    public final LiveData<List<PhotoDto>> getPhotos() {
        return this.photos;
    }

    /**
     * The virtual walk url, under the name the gallery's link button reads it by.
     */
    public final LiveData<String> getExternalLink() {
        return getVirtualWalkUrl();
    }

    public final LiveData<String> getVirtualWalkUrl() {
        return this.virtualWalkUrl;
    }
}
