/*
 * Dagger module for the session feature: Retrofit creates SessionApi, SessionService wraps it, and
 * that service type is the only dependency of both view models the module adds to the ViewModel
 * map.
 */
package app.di.bindings;

import app.session.ui.BookSessionViewModel;
import app.session.ui.SessionListViewModel;
import app.session.ui.SessionService;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.network.SessionApi;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import retrofit2.Retrofit;

@Module
public final class SessionModule {


    @Provides
    public final SessionApi provideSessionApi(Retrofit retrofit) {
        Object api = retrofit.create(SessionApi.class);
        return (SessionApi) api;
    }

    @Provides
    public final SessionService provideSessionRepository(SessionApi sessionApi) {
        return new SessionService(sessionApi);
    }

    /**
     * Adds SessionListViewModel to the map, keyed by its class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SessionListViewModel.class)
    public final ViewModel provideProfileViewModel(SessionService sessionService) {
        return new SessionListViewModel(sessionService);
    }

    /**
     * Keyed by BookSessionViewModel.class; SessionViewModelFactory calls this method to build that
     * view model.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BookSessionViewModel.class)
    public final ViewModel provideSessionViewModel(SessionService sessionRepository) {
        return new BookSessionViewModel(sessionRepository);
    }
}
