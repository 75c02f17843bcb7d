/*
 * Builds the UnitCallback binding. On each get it draws one value from each of five providers and
 * passes them to UnitModule.provideUnitRepository. The five providers are UnitApi, FavoriteApi,
 * UnitDao and two Transformer2 mappers. A null result is turned into a NullPointerException rather
 * than injected. Whether repeated gets share instances depends on how the five providers are
 * scoped, not on this class.
 */
package app.di.bindings;

import app.db.dao.UnitDao;
import app.cache.entity.UnitEntity;
import app.cache.mapper.Transformer2;
import app.unit.list.UnitCallback;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.network.FavoriteApi;
import com.eldevex.damacagentsapp.android.network.UnitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeatureFactory implements Factory<UnitCallback> {
  public final UnitModule module;

  public final Provider<UnitApi> unitApiProvider;

  public final Provider<FavoriteApi> favoriteApiProvider;

  /**
   * The field name says mapper, but this provider yields a UnitDao. It is passed third, in the DAO
   * position.
   */
  public final Provider<UnitDao> unitMapperProvider;

  /**
   * This mapper is typed Transformer2<UnitDetailsDto, UnitEntity>. It is the fourth argument.
   */
  public final Provider<Transformer2<UnitDetailsDto, UnitEntity>> unitDetailsMapperProvider;

  /**
   * This mapper is typed Transformer2<UnitEntity, UnitDto>. It is the fifth argument. The two
   * mapper providers differ only in type arguments, so passing them in swapped order would not
   * type-check.
   */
  public final Provider<Transformer2<UnitEntity, UnitDto>> unitDtoMapperProvider;

  public HomeFeatureFactory(UnitModule module, Provider<UnitApi> unitApiProvider,
      Provider<FavoriteApi> favoriteApiProvider, Provider<UnitDao> unitMapperProvider,
      Provider<Transformer2<UnitDetailsDto, UnitEntity>> unitDetailsMapperProvider,
      Provider<Transformer2<UnitEntity, UnitDto>> unitDtoMapperProvider) {
    this.module = module;
    this.unitApiProvider = unitApiProvider;
    this.favoriteApiProvider = favoriteApiProvider;
    this.unitMapperProvider = unitMapperProvider;
    this.unitDetailsMapperProvider = unitDetailsMapperProvider;
    this.unitDtoMapperProvider = unitDtoMapperProvider;
  }

  @Override
  public UnitCallback get() {
    // The argument order must match provideUnitRepository's parameter list. Each provider's get
    // runs here, at every call, not at construction.
    return Preconditions.checkNotNull(module.provideUnitRepository(unitApiProvider.get(), favoriteApiProvider.get(), unitMapperProvider.get(), unitDetailsMapperProvider.get(), unitDtoMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
