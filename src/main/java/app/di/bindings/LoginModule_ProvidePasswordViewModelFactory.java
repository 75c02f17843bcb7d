/*
 * Wraps LoginModule so the object graph can build a ViewModel from a LoginRepository each time one
 * is requested.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.login.promotions.LoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls LoginModule.provideForgotPasswordViewModel on every get(), with loginRepositoryProvider read again each time; a null result throws NullPointerException.
 */
public final class LoginModule_ProvidePasswordViewModelFactory implements Factory<ViewModel> {
  public final LoginModule module;

  /**
   * Holds no repository itself; the instance used depends on how this provider is scoped.
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public LoginModule_ProvidePasswordViewModelFactory(LoginModule module, Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is resolved before the module runs, so a failure there stops get() before any
    // view model is made.
    return Preconditions.checkNotNull(module.provideForgotPasswordViewModel(loginRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
