/*
 * Dagger factory that builds the FirebaseTokenAPI by pulling a Retrofit from its provider and
 * passing it to FirebaseTokenModule.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class FirebaseTokenApiFactory implements Factory {
  public final FirebaseTokenModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FirebaseTokenApiFactory(FirebaseTokenModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The Retrofit is fetched on every get, and the module calls retrofit.create each time, so
    // each call yields a new API proxy; a null result throws.
    return (FirebaseTokenAPI) Preconditions.checkNotNull(module.provideFirebaseTokenApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
