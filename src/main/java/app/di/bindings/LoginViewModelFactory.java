/*
 * Dagger factory that supplies a ViewModel by passing the LeadsApiHolder from its provider to
 * provideLeadsMapping on the held LeadsModule instance. A null mapping makes
 * Preconditions.checkNotNull throw a NullPointerException with the message shown.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.leads.LeadsApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ViewModel> {
  public final LeadsModule loginModule;

  public final Provider<LeadsApiHolder> loginRepositoryProvider;

  public LoginViewModelFactory(
      LeadsModule loginModule, Provider<LeadsApiHolder> loginRepositoryProvider) {
    this.loginModule = loginModule;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
        loginModule.provideLeadsMapping(loginRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
