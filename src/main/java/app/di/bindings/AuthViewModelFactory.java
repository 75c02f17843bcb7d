/*
 * Dagger factory that supplies a ViewModel by taking an AuthApi and the UserPreferences from their
 * providers and passing both to the static ViewModelMapModule.provideAuthMapping.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the message
 * shown.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.AuthApi;

import androidx.lifecycle.ViewModel;

import app.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory<ViewModel> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<UserPreferences> authProvider;

  public AuthViewModelFactory(
      Provider<AuthApi> authApiProvider, Provider<UserPreferences> provider) {

    this.authApiProvider = authApiProvider;

    this.authProvider = provider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
            ViewModelMapModule.provideAuthMapping(authApiProvider.get(), authProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
