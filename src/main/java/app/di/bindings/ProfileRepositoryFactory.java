/*
 * Despite its name, this produces a ViewModel: it passes a ProfileRepository from
 * repositoryProvider to the ProfileModule overload that takes a repository.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.profile.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ViewModel> {
    public final ProfileModule module;
    public final Provider<ProfileRepository> repositoryProvider;

    public ProfileRepositoryFactory(ProfileModule module, Provider<ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public ViewModel get() {
        // With a ProfileRepository argument, this call resolves to the overload that builds a new
        // ChangePasswordViewModel; a null result throws with the quoted message.
        return (ViewModel) Preconditions.checkNotNull(this.module.provideProfileRepository(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
