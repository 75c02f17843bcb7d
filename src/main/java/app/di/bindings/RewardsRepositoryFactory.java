/*
 * Supplies the ViewModel that RewardsModule.provideRewardsViewModelWithRetrofit returns, drawing
 * both a RewardsRepository and a Retrofit from their providers.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import rewards.repository.RewardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite the class name, the binding produced here is a ViewModel, not a repository.
 */
public final class RewardsRepositoryFactory implements Factory<ViewModel> {
  public final RewardsModule module;

  public final Provider<RewardsRepository> repositoryProvider;

  public final Provider<Retrofit> retrofitProvider;

  public RewardsRepositoryFactory(RewardsModule module,
      Provider<RewardsRepository> repositoryProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is fetched before the Retrofit, matching the module method's parameter order.
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRewardsViewModelWithRetrofit(repositoryProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
