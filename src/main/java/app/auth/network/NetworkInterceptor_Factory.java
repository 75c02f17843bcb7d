package app.auth.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory Dagger generates for NetworkInterceptor's {@code @Inject} constructor: every get() builds a new
 * instance from the current values of the providers.
 */
public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
  public final Provider<Context> contextProvider;

  public NetworkInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInterceptor get() {
    return new NetworkInterceptor(contextProvider.get());
  }
}
