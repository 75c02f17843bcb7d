/*
 * Dagger factory that supplies a ViewModel by passing the ProfileRepository from its provider to
 * provideProfileMapping on the held ProfileModule. Preconditions.checkNotNull rejects a null
 * mapping with a NullPointerException.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ViewModel> {
  public final ProfileModule profileModule;

  public final Provider<ProfileRepository> profileProvider;

  public ProfileViewModelFactory(
      ProfileModule profileModule, Provider<ProfileRepository> provider) {
    this.profileModule = profileModule;
    this.profileProvider = provider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
        profileModule.provideProfileMapping(profileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
