/*
 * Supplies a PromotionSource on each get(). It fetches a PromotionsApi and a
 * PromotionDto-to-Promotion mapper from the stored providers and passes both to
 * PromotionsModule.providePromotionsRepository.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.network.PromotionsApi;

import app.cache.mapper.KeyedTransformer;
import app.promotion.viewmodel.PromotionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionRepositoryFactory
  implements Factory {

    public final PromotionsModule module;

    public final Provider<PromotionsApi> promotionsApiProvider;

    /**
     * Provides the keyed mapper that turns PromotionDto values into Promotion values. The result
     * is handed unchanged to the repository method.
     */
    public final Provider<KeyedTransformer<PromotionDto, Promotion>> mapperProvider;

    @Override
    public Object get() {
       // The API is read before the mapper, matching the module method's parameter order. Nothing
       // is cached, so each call builds a new source. A null from the module throws with this
       // message rather than returning null.
       return (PromotionSource) Preconditions.checkNotNull(module.providePromotionsRepository(promotionsApiProvider.get(), mapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public PromotionRepositoryFactory(PromotionsModule module,
                                          Provider<PromotionsApi> promotionsApiProvider,
                                          Provider<KeyedTransformer<PromotionDto, Promotion>> mapperProvider){
        super();
        this.
                module = module;
        this.promotionsApiProvider = promotionsApiProvider;
        this.mapperProvider = mapperProvider;
    }
}
