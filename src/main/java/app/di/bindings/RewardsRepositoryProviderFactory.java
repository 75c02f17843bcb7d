/*
 * Supplies RewardsRepository by passing a RewardsApi from its provider to
 * RewardsModule.provideRewardsRepository on each get call.
 */
package app.di.bindings;

import rewards.repository.RewardsRepository;

import com.eldevex.damacagentsapp.android.network.RewardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsRepositoryProviderFactory implements Factory<RewardsRepository> {
  public final RewardsModule module;

  /**
   * The repository binding depends on the RewardsApi binding only through this provider.
   */
  public final Provider<RewardsApi> rewardsApiProvider;

  public RewardsRepositoryProviderFactory(RewardsModule module,
      Provider<RewardsApi> rewardsApiProvider) {
    this.module = module;
    this.rewardsApiProvider = rewardsApiProvider;
  }

  @Override
  public RewardsRepository get() {
    // A new call to the module happens every time, so nothing is cached. A null repository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRewardsRepository(rewardsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
