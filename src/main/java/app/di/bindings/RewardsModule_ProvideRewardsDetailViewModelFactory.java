/*
 * Hands the object graph a ViewModel built by RewardsModule.provideRewardsDetailViewModel from a
 * RewardsRepository; construction waits until get() is called.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rewards.repository.RewardsRepository;

/**
 * Calls RewardsModule.provideRewardsDetailViewModel on every get(), with rewardsRepositoryProvider read again each time; a null result throws NullPointerException.
 */
public final class RewardsModule_ProvideRewardsDetailViewModelFactory implements Factory<ViewModel> {
  public final RewardsModule module;

  /**
   * This is the same RewardsRepository type that the list view model factory reads, and the
   * provider passed in decides whether the two share one instance.
   */
  public final Provider<RewardsRepository> rewardsRepositoryProvider;

  public RewardsModule_ProvideRewardsDetailViewModelFactory(RewardsModule module, Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.module = module;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is resolved before the module method runs.
    return Preconditions.checkNotNull(module.provideRewardsDetailViewModel(rewardsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
