/*
 * Supplies the PromotionSectionDto-to-PromotionSection mapper by calling
 * PromotionsModule.providePromotionSectionMapper on every get(). That method takes no inputs, so
 * no providers are stored.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;

import app.cache.mapper.Transformer2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionSectionMapperFactory
  implements Factory {

    public final PromotionsModule module;

    @Override
    public Object get() {
       // A null from the module fails here with this message. Each call asks the module again
       // instead of reusing an earlier mapper.
       return (Transformer2<PromotionSectionDto, PromotionSection>) Preconditions.checkNotNull(module.providePromotionSectionMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public PromotionSectionMapperFactory(PromotionsModule module){
        super();
        this.
                module = module;

    }
}
