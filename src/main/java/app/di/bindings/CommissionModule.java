/*
 * Dagger module that builds the commission chain in three steps. Retrofit yields a CommissionApi,
 * the API feeds a CommissionRepository, and the repository feeds a CommissionViewModel. That
 * ViewModel is added to the ViewModel map under the CommissionViewModel class key. Each provider
 * checks its input for null and throws before building.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CommissionApi;

import app.feature.commission.tab.CommissionRepository;
import app.commission.viewmodel.CommissionViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class CommissionModule {

    @Provides
    public final CommissionApi provideCommissionApi(Retrofit retrofit) {
        Object api;
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        // Retrofit.create generates the CommissionApi implementation from that interface; the cast
        // is needed only because the result is held as Object.
        api = retrofit.create(CommissionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(CommissionApi::class.java)");
        return (CommissionApi) api;
    }

    @Provides
    public final CommissionRepository provideCommissionRepository(CommissionApi commissionApi) {
        if (commissionApi != null) {
            return new CommissionRepository(commissionApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "commissionApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(CommissionViewModel.class)
    public final ViewModel provideCommissionViewModel(CommissionRepository commissionRepository) {
        if (commissionRepository != null) {
            // Unscoped, so each ViewModel built here gets the repository that the provider above
            // creates for it.
            return new CommissionViewModel(commissionRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "commissionRepository");
        throw null;
    }
}
