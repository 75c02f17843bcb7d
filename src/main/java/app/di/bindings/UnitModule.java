/*
 * Wires the unit feature. Retrofit creates both the UnitApi and the FavoriteApi. These two, the
 * UnitDao and two mappers are combined into a UnitRepositoryImpl exposed as UnitCallback. That
 * callback then feeds two ViewModels contributed to the class-keyed ViewModel map. The module
 * provides only the entity-to-DTO mapper; the DTO-to-entity mapper and the DAO come from other
 * modules in the graph. No method here carries a scope annotation, so each request calls the
 * method again and builds a new object. Every method rejects a null argument with an exception
 * naming that parameter before constructing anything.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.cache.entity.UnitEntity;
import app.cache.mapper.Transformer2;
import app.cache.mapper.UnitDtoMapper;
import app.db.dao.UnitDao;
import app.unit.list.UnitCallback;
import app.unit.list.UnitDetailViewModel;
import app.unit.list.UnitRepositoryImpl;
import app.ui.filter.UnitSearchViewModel;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.network.FavoriteApi;
import com.eldevex.damacagentsapp.android.network.UnitApi;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@Module
public final class UnitModule {

    @Provides
    public final FavoriteApi provideFavoriteApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }

        Object api = retrofit.create(FavoriteApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(FavoriteApi::class.java)");
        return (FavoriteApi) api;
    }

    @Provides
    public final UnitApi provideUnitApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }

        Object api = retrofit.create(UnitApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(UnitApi::class.java)");
        return (UnitApi) api;
    }

    @Provides
    public final Transformer2<UnitEntity, UnitDto> provideUnitDtoMapper() {
        return new UnitDtoMapper();
    }

    @Provides
    public final UnitCallback provideUnitRepository( UnitApi unitApi,  FavoriteApi sessionUnitApi,  UnitDao unitDao,  Transformer2<UnitDetailsDto, UnitEntity> dtoToEntityMapper,  Transformer2<UnitEntity, UnitDto> entityToDtoMapper) {
        if (unitApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitApi");
            throw null;
        }

        if (sessionUnitApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionUnitApi");
            throw null;
        }

        if (unitDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitDao");
            throw null;
        }

        if (dtoToEntityMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "dtoToEntityMapper");
            throw null;
        }

        if (entityToDtoMapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "entityToDtoMapper");
            throw null;
        }

        return new UnitRepositoryImpl(unitApi, sessionUnitApi, unitDao, dtoToEntityMapper, entityToDtoMapper);
    }

    @Provides
    @IntoMap
    @ViewModelKey(UnitDetailViewModel.class)
    public final ViewModel provideUnitViewModel( UnitCallback unitRepository,  CurrencyManager currencyManager) {
        if (unitRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitRepository");
            throw null;
        }

        if (currencyManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyManager");
            throw null;
        }

        return new UnitDetailViewModel(unitRepository, currencyManager);
    }

    @Provides
    @IntoMap
    @ViewModelKey(UnitSearchViewModel.class)
    public final ViewModel provideUnitDetailsViewModel( UnitCallback unitRepository) {
        if (unitRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitRepository");
            throw null;
        }

        return new UnitSearchViewModel(unitRepository);
    }
}
