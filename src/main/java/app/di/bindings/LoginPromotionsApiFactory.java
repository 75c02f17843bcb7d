/*
 * Dagger factory that binds LoginPromotionsAPI: get() fetches Retrofit from its provider and
 * passes it to LoginModule.provideLoginPromotionsApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LoginPromotionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPromotionsApiFactory implements Factory<LoginPromotionsAPI> {
    public final LoginModule authModule;
    public final Provider<Retrofit> retrofit;

    public LoginPromotionsApiFactory(LoginModule authModule, Provider<Retrofit> retrofit) {
        this.authModule = authModule;
        this.retrofit = retrofit;
    }

    @Override
    public LoginPromotionsAPI get() {
        // Nothing is cached, so every call repeats the module call; a null API throws
        // NullPointerException.
        return (LoginPromotionsAPI) Preconditions.checkNotNull(authModule.provideLoginPromotionsApi(retrofit.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
