/*
 * Dagger factory that binds SessionService: get() fetches a SessionApi from its provider and
 * returns SessionModule.provideSessionRepository applied to it.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.SessionApi;

import app.session.ui.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<SessionService> {
    public final SessionModule sessionModule;
    public final Provider<SessionApi> sessionApi;

    public SessionRepositoryFactory(SessionModule sessionModule, Provider<SessionApi> sessionApi) {
        this.sessionModule = sessionModule;
        this.sessionApi = sessionApi;
    }

    @Override
    public SessionService get() {
        // Each call builds through the module again; a null service throws NullPointerException
        // with the message below.
        return (SessionService) Preconditions.checkNotNull(
                sessionModule.provideSessionRepository(sessionApi.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
