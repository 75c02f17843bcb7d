/*
 * Supplies the Transformer2<UnitEntity, UnitDto> mapper by calling
 * UnitModule.provideUnitDtoMapper, which takes no arguments.
 */
package app.di.bindings;

import app.cache.entity.UnitEntity;
import app.cache.mapper.Transformer2;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * It holds no providers because the module method needs no dependencies.
 */
public final class UnitDtoRepositoryFactory implements Factory<Transformer2<UnitEntity, UnitDto>> {
  public final UnitModule module;

  public UnitDtoRepositoryFactory(UnitModule module) {
    this.module = module;
  }

  @Override
  public Transformer2<UnitEntity, UnitDto> get() {
    // A null mapper throws NullPointerException here. Each call asks the module again.
    return Preconditions.checkNotNull(module.provideUnitDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
