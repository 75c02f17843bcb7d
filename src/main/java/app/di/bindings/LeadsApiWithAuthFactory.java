/*
 * Dagger factory for LeadsApiWithAuth. Each get takes a Retrofit from its provider and has the
 * held LeadsModule build the API through provideLeadsApiWithAuth. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeadsApiWithAuthFactory implements Factory<LeadsApiWithAuth> {
  public final LeadsModule leadsModule;

  public final Provider<Retrofit> retrofitProvider;

  public LeadsApiWithAuthFactory(LeadsModule leadsModule, Provider<Retrofit> retrofitProvider) {
    this.leadsModule = leadsModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadsApiWithAuth get() {
    return Preconditions.checkNotNull(
        leadsModule.provideLeadsApiWithAuth(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
