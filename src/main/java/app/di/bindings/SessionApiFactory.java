/*
 * Dagger factory that binds SessionApi: get() fetches Retrofit from its provider and passes it to
 * SessionModule.provideSessionApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SessionApiFactory implements Factory<SessionApi> {
    public final SessionModule sessionModule;
    public final Provider<Retrofit> retrofit;

    public SessionApiFactory(SessionModule sessionModule, Provider<Retrofit> retrofit) {
        this.sessionModule = sessionModule;
        this.retrofit = retrofit;
    }

    @Override
    public SessionApi get() {
        // Every call repeats the module call; a null API throws NullPointerException.
        return (SessionApi) Preconditions.checkNotNull(
                sessionModule.provideSessionApi(retrofit.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
