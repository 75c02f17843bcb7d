/*
 * Wires the collection screen in three steps: a Retrofit instance becomes a CollectionApi proxy,
 * the proxy backs a CollectionRepository, and the repository backs a CollectionViewModel added to
 * the ViewModel map under CollectionViewModel.class. Each step checks its input for null before
 * using it, so a missing link fails at the step that lacks it, naming that parameter.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CollectionApi;

import androidx.lifecycle.ViewModel;
import app.commission.viewmodel.CollectionViewModel;
import app.feature.commission.tab.CollectionRepository;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class CollectionModule {
    @Provides
    public final CollectionApi provideCollectionApi(Retrofit retrofit) {
        // checkParameterIsNotNull throws for the null it is given and names retrofit; the throw
        // null after it only ends the branch.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(CollectionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(CollectionApi::class.java)");
        return (CollectionApi) create;
    }

    @Provides
    public final CollectionRepository provideCollectionRepository(CollectionApi collectionApi) {
        if (collectionApi != null) {
            return new CollectionRepository(collectionApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "collectionApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(CollectionViewModel.class)
    public final ViewModel provideCollectionMapping(CollectionRepository collectionRepository) {
        if (collectionRepository != null) {
            return new CollectionViewModel(collectionRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "collectionRepository");
        throw null;
    }
}
