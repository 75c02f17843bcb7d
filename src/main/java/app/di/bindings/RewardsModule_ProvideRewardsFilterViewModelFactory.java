package app.di.bindings;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls RewardsModule.provideRewardsDefaultViewModel on every get(), with no dependencies; a null result throws NullPointerException.
 */
public final class RewardsModule_ProvideRewardsFilterViewModelFactory implements Factory<ViewModel> {
  public final RewardsModule module;

  public RewardsModule_ProvideRewardsFilterViewModelFactory(RewardsModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(module.provideRewardsDefaultViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
