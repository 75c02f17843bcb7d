/*
 * Dagger module building the promotions chain: Retrofit yields PromotionsApi, a
 * PromotionSectionMapper feeds a PromotionMapper, and the API with that mapper backs a
 * PromotionsRepository exposed as PromotionSource, which in turn backs a PromotionViewModel entry
 * in the ViewModel map.
 */
package app.di.bindings;

import app.cache.mapper.KeyedTransformer;
import app.cache.mapper.Transformer2;
import app.promotion.viewmodel.PromotionSource;
import app.promotion.viewmodel.PromotionViewModel;
import app.promotion.viewmodel.PromotionsRepository;
import androidx.lifecycle.ViewModel;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;
import com.eldevex.damacagentsapp.android.data.promotion.mapper.PromotionMapper;
import com.eldevex.damacagentsapp.android.data.promotion.mapper.PromotionSectionMapper;
import com.eldevex.damacagentsapp.android.network.PromotionsApi;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

@Module
public final class PromotionsModule {
  @Provides
  public final PromotionsApi providePromotionsApi(Retrofit retrofit) {
    Object create = retrofit.create(PromotionsApi.class);
    return (PromotionsApi) create;
  }

  @Provides
  public final Transformer2<PromotionSectionDto, PromotionSection> providePromotionSectionMapper() {
    return new PromotionSectionMapper();
  }

  @Provides
  public final KeyedTransformer<PromotionDto, Promotion> providePromotionMapper(Transformer2<PromotionSectionDto, PromotionSection> sectionMapper) {
    return new PromotionMapper(sectionMapper);
  }

  @Provides
  public final PromotionSource providePromotionsRepository(PromotionsApi promotionsApi, KeyedTransformer<PromotionDto, Promotion> mapper) {
    return new PromotionsRepository(promotionsApi, mapper);
  }

  @Provides
  @IntoMap
  @ViewModelKey(PromotionViewModel.class)
  public final ViewModel providePromotionsRepositoryEntry(PromotionSource promotionsRepository) {
    return new PromotionViewModel(promotionsRepository);
  }
}
