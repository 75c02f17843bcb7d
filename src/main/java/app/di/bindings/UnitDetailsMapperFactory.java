/*
 * Supplies the mapper from UnitDetailsDto to UnitEntity by calling
 * DatabaseModule.provideUnitMapper on every get(). That is the dtoToEntityMapper that UnitModule's
 * repository method takes.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.cache.entity.UnitEntity;
import app.cache.mapper.Transformer2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnitDetailsMapperFactory
  implements Factory {

    public final DatabaseModule module;

    @Override
    public Object get() {
       // The module method takes no inputs; a null result throws with this message.
       return (Transformer2<UnitDetailsDto, UnitEntity>) Preconditions.checkNotNull(module.provideUnitMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public UnitDetailsMapperFactory(DatabaseModule module){
        super();
        this.
                module = module;

    }
}
