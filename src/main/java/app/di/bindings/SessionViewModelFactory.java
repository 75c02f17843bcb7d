/*
 * Dagger factory that returns the BookSessionViewModel built by
 * SessionModule.provideSessionViewModel, typed as ViewModel, from a SessionService fetched on each
 * get().
 */
package app.di.bindings;

import app.session.ui.SessionService;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Factory<ViewModel> {
    public final SessionModule sessionModule;
    public final Provider<SessionService> sessionRepository;

    public SessionViewModelFactory(SessionModule sessionModule,
                                   Provider<SessionService> sessionRepository) {
        this.sessionModule = sessionModule;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public ViewModel get() {
        // The service is fetched first, so a throw there stops the build; a null view model throws
        // NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(
                sessionModule.provideSessionViewModel(sessionRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
