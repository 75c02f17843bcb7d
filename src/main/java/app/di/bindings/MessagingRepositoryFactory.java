/*
 * Dagger factory building a MessagingRepository by passing the FirebaseTokenAPI from its provider
 * to FirebaseTokenModule.provideMessagingRepository.
 */
package app.di.bindings;

import app.messaging.remote.MessagingRepository;
import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingRepositoryFactory implements Factory {
  public final FirebaseTokenModule module;

  public final Provider<FirebaseTokenAPI> apiProvider;

  public MessagingRepositoryFactory(FirebaseTokenModule module,
      Provider<FirebaseTokenAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    // The API is fetched on each get and the module builds a new repository each time; a null
    // result throws NullPointerException.
    return (MessagingRepository) Preconditions.checkNotNull(module.provideMessagingRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
