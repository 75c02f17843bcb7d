/*
 * Dagger factory producing the KeyedTransformer from PromotionDto to Promotion by passing a
 * section transformer from its provider into PromotionsModule.providePromotionMapper, which wraps
 * it in a new PromotionMapper.
 */
package app.di.bindings;

import app.cache.mapper.KeyedTransformer;
import app.cache.mapper.Transformer2;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionMapperFactory implements Factory {
  public final PromotionsModule module;

  /**
   * Source of the PromotionSectionDto to PromotionSection transformer that the promotion mapper is
   * built around.
   */
  public final Provider<Transformer2<PromotionSectionDto, PromotionSection>> sectionMapperProvider;

  public PromotionMapperFactory(PromotionsModule module,
      Provider<Transformer2<PromotionSectionDto, PromotionSection>> sectionMapperProvider) {
    this.module = module;
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public Object get() {
    // The section mapper is fetched on each get, so every call builds a new PromotionMapper; a
    // null from the module throws NullPointerException here.
    return (KeyedTransformer<PromotionDto, Promotion>) Preconditions.checkNotNull(module.providePromotionMapper(sectionMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
