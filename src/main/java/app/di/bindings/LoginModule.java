/*
 * Dagger module for the login screens. Retrofit yields a LoginPromotionsAPI, which backs a
 * PromotionsRepository and then a PromotionsViewModel. An AuthApi backs a LoginRepository, from
 * which both LoginViewModel and ForgotPasswordViewModel are built. The three ViewModels join the
 * ViewModel map under their own class keys. Each provider checks its input for null and throws
 * before building anything.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.LoginPromotionsAPI;

import androidx.lifecycle.ViewModel;

import app.login.promotions.LoginRepository;
import app.login.promotions.LoginViewModel;
import app.login.promotions.PromotionsRepository;
import app.login.promotions.PromotionsViewModel;
import app.forgotpassword.ForgotPasswordViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module()
public final class LoginModule {


    @Provides
    public final PromotionsRepository provideLoginPromotionsRepository(
            LoginPromotionsAPI loginPromotionsAPI) {
        // Wraps the promotions API in a repository; a null API ends in an exception instead of a
        // half-built object.
        if (loginPromotionsAPI != null) {
            return new PromotionsRepository(loginPromotionsAPI);
        }
        Intrinsics.checkParameterIsNotNull(null, "promotionsAPI");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(PromotionsViewModel.class)
    public final ViewModel provideLoginPromotionsViewModel(
            PromotionsRepository promotionsRepository) {
        if (promotionsRepository != null) {
            return new PromotionsViewModel(promotionsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "promotionsRepository");
        throw null;
    }

    @Provides
    public final LoginRepository provideLoginRepository(AuthApi authApi) {
        // AuthApi has no provider in this module, so its binding must come from elsewhere in the
        // same graph.
        if (authApi != null) {
            return new LoginRepository(authApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "authApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    public final ViewModel provideLoginViewModel(LoginRepository loginRepository) {
        // provideLoginRepository is unscoped, so this ViewModel and the ForgotPasswordViewModel
        // below each receive their own LoginRepository instance.
        if (loginRepository != null) {
            return new LoginViewModel(loginRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "loginRepository");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel.class)
    public final ViewModel provideForgotPasswordViewModel(LoginRepository loginRepository) {
        // Uses the same LoginRepository binding as LoginViewModel, under a separate map key.
        if (loginRepository != null) {
            return new ForgotPasswordViewModel(loginRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "loginRepository");
        throw null;
    }


    @Provides
    public final LoginPromotionsAPI provideLoginPromotionsApi(Retrofit retrofit) {
        Object api;
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        // Retrofit.create generates the LoginPromotionsAPI implementation; the result is held as
        // Object, hence the cast below.
        api = retrofit.create(LoginPromotionsAPI.class);
        Intrinsics.checkExpressionValueIsNotNull(
                api, "retrofit.create(LoginPromotionsAPI::class.java)");
        return (LoginPromotionsAPI) api;
    }

}
