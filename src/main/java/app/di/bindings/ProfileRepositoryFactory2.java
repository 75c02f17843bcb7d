/*
 * Dagger factory for ProfileRepository. Each get takes a ProfileApi from its provider and passes
 * it to provideProfileRepository on the held ProfileModule instance. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException with the message given.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProfileApi;

import app.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory2 implements Factory<ProfileRepository> {
  public final ProfileModule profileModule;

  public final Provider<ProfileApi> profileApiProvider;

  public ProfileRepositoryFactory2(
      ProfileModule profileModule, Provider<ProfileApi> profileApiProvider) {
    this.profileModule = profileModule;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRepository get() {
    return Preconditions.checkNotNull(
        profileModule.provideProfileRepository(profileApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
