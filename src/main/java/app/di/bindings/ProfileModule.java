/*
 * Builds the profile chain: Retrofit yields a ProfileApi proxy, the proxy backs a
 * ProfileRepository, and that repository feeds two ViewModel map entries, ProfileViewModel and
 * ChangePasswordViewModel. Two methods share the name provideProfileRepository. Java tells them
 * apart by argument type: a ProfileApi argument returns a repository, and a ProfileRepository
 * argument returns a ChangePasswordViewModel.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProfileApi;

import androidx.lifecycle.ViewModel;
import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;
import app.profile.password.ChangePasswordViewModel;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class ProfileModule {
    @Provides
    public final ProfileApi provideProfileApi(Retrofit retrofit) {
        // A null Retrofit throws and names retrofit; the throw null after it only ends the branch.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(ProfileApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(ProfileApi::class.java)");
        return (ProfileApi) create;
    }

    @Provides
    public final ProfileRepository provideProfileRepository(ProfileApi profileApi) {
        // Each call wraps the given API in a new repository; a null API throws and names
        // profileApi.
        if (profileApi != null) {
            return new ProfileRepository(profileApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "profileApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    public final ViewModel provideProfileMapping(ProfileRepository profileRepository) {
        if (profileRepository != null) {
            return new ProfileViewModel(profileRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "profileRepository");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel.class)
    public final ViewModel provideProfileRepository(ProfileRepository profileRepository) {
        if (profileRepository != null) {
            return new ChangePasswordViewModel(profileRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "profileRepository");
        throw null;
    }
}
