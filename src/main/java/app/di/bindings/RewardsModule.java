/*
 * Wires the rewards feature. Retrofit builds a RewardsApi, the API builds a RewardsRepository, and
 * the repository feeds four ViewModel map entries keyed by class. RedeemViewModel also receives
 * the Retrofit directly. RewardsFilterViewModel needs no dependencies at all. Null arguments throw
 * through Kotlin's Intrinsics check, and each trailing throw null only closes the method for Java.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.RewardsApi;

import androidx.lifecycle.ViewModel;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import rewards.repository.RewardsRepository;
import rewards.viewmodel.RedeemViewModel;
import rewards.viewmodel.RewardsDetailViewModel;
import rewards.viewmodel.RewardsFilterViewModel;
import rewards.viewmodel.RewardsListViewModel;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@dagger.Module
public final class RewardsModule {

    @Provides
    public final RewardsApi provideRewardsApi(Retrofit retrofit) {
        if (retrofit != null) {
            // The Intrinsics check throws if create yields null, so the cast below always gets a
            // value.
            Object api = retrofit.create(RewardsApi.class);
            Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(RewardsApi::class.java)");
            return (RewardsApi) api;
        }
        Intrinsics.checkParameterIsNotNull(null, "retrofit");
        throw null;
    }

    @Provides
    public final RewardsRepository provideRewardsRepository(RewardsApi rewardsApi) {
        if (rewardsApi != null) {
            return new RewardsRepository(rewardsApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "rewardsApi");
        throw null;
    }

    /**
     * The method name says rewards view model, but the map key is RewardsListViewModel.class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RewardsListViewModel.class)
    public final ViewModel provideRewardsViewModel(RewardsRepository rewardsRepository) {
        if (rewardsRepository != null) {
            return new RewardsListViewModel(rewardsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "rewardsRepository");
        throw null;
    }

    /**
     * This is the only provider that takes two dependencies. It is registered under
     * RedeemViewModel.class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RedeemViewModel.class)
    public final ViewModel provideRewardsViewModelWithRetrofit(RewardsRepository rewardsRepository, Retrofit retrofit) {
        // The repository is checked first. If both arguments are null, the exception names
        // "rewardsRepository", not "retrofit".
        if (rewardsRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "rewardsRepository");
            throw null;
        }
        if (retrofit != null) {
            return new RedeemViewModel(rewardsRepository, retrofit);
        }
        Intrinsics.checkParameterIsNotNull(null, "retrofit");
        throw null;
    }

    /**
     * With no parameters, this entry is independent of the Retrofit and repository chain. A new
     * RewardsFilterViewModel is built on every call.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RewardsFilterViewModel.class)
    public final ViewModel provideRewardsDefaultViewModel() {
        return new RewardsFilterViewModel();
    }

    /**
     * The detail screen shares the RewardsRepository type with the list and redeem entries.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RewardsDetailViewModel.class)
    public final ViewModel provideRewardsDetailViewModel(RewardsRepository rewardsRepository) {
        if (rewardsRepository != null) {
            return new RewardsDetailViewModel(rewardsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "rewardsRepository");
        throw null;
    }
}
