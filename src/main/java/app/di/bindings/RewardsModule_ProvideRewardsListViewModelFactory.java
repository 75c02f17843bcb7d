/*
 * Supplies a ViewModel for the rewards list by calling RewardsModule.provideRewardsViewModel with
 * a RewardsRepository obtained at request time.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rewards.repository.RewardsRepository;

/**
 * Calls RewardsModule.provideRewardsViewModel on every get(), with rewardsRepositoryProvider read again each time; a null result throws NullPointerException.
 */
public final class RewardsModule_ProvideRewardsListViewModelFactory implements Factory<ViewModel> {
  public final RewardsModule module;

  /**
   * Its scope decides whether this factory and the detail view model factory receive the same
   * repository.
   */
  public final Provider<RewardsRepository> rewardsRepositoryProvider;

  public RewardsModule_ProvideRewardsListViewModelFactory(RewardsModule module, Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.module = module;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Exceptions from the repository provider or the module pass through get() unchanged.
    return Preconditions.checkNotNull(module.provideRewardsViewModel(rewardsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
