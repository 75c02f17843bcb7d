/*
 * Builds the IxveTia chain in three steps: Retrofit yields an IxveTiaApi proxy, the proxy backs an
 * IxveTiaRepository, and the repository backs an IxveTiaViewModel added to the ViewModel map under
 * IxveTiaViewModel.class. Dagger fills each step's argument from the step before it, and every
 * step rejects a null input before using it.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.IxveTiaApi;

import androidx.lifecycle.ViewModel;
import app.ixvetia.IxveTiaRepository;
import app.ixvetia.IxveTiaViewModel;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class IxveTiaModule {
    @Provides
    public final IxveTiaApi provideIxveTiaApi(Retrofit retrofit) {
        // A null Retrofit throws here and names retrofit; the throw null after it only ends the
        // branch.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(IxveTiaApi.class);
        // A null proxy fails here with the expression text, not later inside IxveTiaRepository.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(IxveTiaApi::class.java)");
        return (IxveTiaApi) create;
    }

    @Provides
    public final IxveTiaRepository provideIxveTiaRepository(IxveTiaApi ixveTiaApi) {
        // Each call wraps the given API in a new repository; a null API drops through to the throw
        // below, which names ixveTiaApi.
        if (ixveTiaApi != null) {
            return new IxveTiaRepository(ixveTiaApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "ixveTiaApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(IxveTiaViewModel.class)
    public final ViewModel provideIxveTiaMapping(IxveTiaRepository ixveTiaRepository) {
        // A null repository throws here, naming ixveTiaRepository, rather than failing inside
        // IxveTiaViewModel.
        if (ixveTiaRepository != null) {
            return new IxveTiaViewModel(ixveTiaRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "ixveTiaRepository");
        throw null;
    }
}
