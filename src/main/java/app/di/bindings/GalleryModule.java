/*
 * Supplies gallery bindings whose parameters are checked for null by hand, throwing through
 * Kotlin's Intrinsics before any object is built; the view model goes into a map keyed by its
 * class.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.GalleryApi;

import androidx.lifecycle.ViewModel;
import app.gallery.GalleryRepository;
import app.gallery.GalleryViewModel;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Builds the project gallery chain: Retrofit interface, then repository, then view model. Each
 * step takes the previous step's output.
 */
@Module
public final class GalleryModule {
    @Provides
    public final GalleryApi provideGalleryApi(Retrofit retrofit) {
        // A null Retrofit makes checkParameterIsNotNull throw, so the throw null below only ends
        // the branch for the compiler.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(GalleryApi.class);
        // Throws if retrofit.create yields null, so no null API is ever returned.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(GalleryApi::class.java)");
        return (GalleryApi) create;
    }

    @Provides
    public final GalleryRepository provideGalleryRepository(GalleryApi galleryApi) {
        if (galleryApi != null) {
            return new GalleryRepository(galleryApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "galleryApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(GalleryViewModel.class)
    public final ViewModel provideGalleryViewModel(GalleryRepository galleryRepository) {
        if (galleryRepository != null) {
            return new GalleryViewModel(galleryRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "galleryRepository");
        throw null;
    }
}
