/*
 * Dagger factory yielding the DatabaseModule's transformer from CurrencyRateDto to
 * CurrencyRateEntity, calling the module anew on each get.
 */
package app.di.bindings;

import app.cache.entity.CurrencyRateEntity;
import app.cache.mapper.Transformer2;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyRateMapperFactory implements Factory {
  public final DatabaseModule module;

  public CurrencyRateMapperFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return (Transformer2<CurrencyRateDto, CurrencyRateEntity>) Preconditions.checkNotNull(module.provideCurrencyRateMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
