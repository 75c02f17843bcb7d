/*
 * Supplies RewardsApi by passing a Retrofit from its provider to RewardsModule.provideRewardsApi
 * on each get call.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.RewardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RewardsApiFactory implements Factory<RewardsApi> {
  public final RewardsModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RewardsApiFactory(RewardsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsApi get() {
    // Nothing is stored between calls. A null API from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideRewardsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
