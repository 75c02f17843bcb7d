/*
 * Dagger factory that hands out the RxErrorHandler from AppModule2, calling the module on every
 * get.
 */
package app.di.bindings;

import app.core.di.RxErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements Factory {
  public final AppModule2 module;

  public CoreServiceFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return (RxErrorHandler) Preconditions.checkNotNull(module.provideDependencyGraph(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
