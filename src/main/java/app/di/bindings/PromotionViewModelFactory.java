/*
 * Supplies a promotions ViewModel by passing a PromotionSource from its provider to
 * PromotionsModule.providePromotionsRepositoryEntry, once per get() call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.promotion.viewmodel.PromotionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionViewModelFactory
  implements Factory {

    public final PromotionsModule module;

    public final Provider<PromotionSource> repositoryProvider;

    @Override
    public Object get() {
       // The source is fetched on every call, and so is a new ViewModel from the module. A null
       // return from the module method throws with this message instead of being returned.
       return (ViewModel) Preconditions.checkNotNull(module.providePromotionsRepositoryEntry(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public PromotionViewModelFactory(PromotionsModule module,
                                          Provider<PromotionSource> repositoryProvider){
        super();
        this.
                module = module;
        this.repositoryProvider = repositoryProvider;
    }
}
