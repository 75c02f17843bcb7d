/*
 * Supplies the past-booking ViewModel by passing a repository to
 * PastBookingModule.providePastBookingEntry on each get(). The repository is the app.booking2
 * BookingRepository, not the app.booking one.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.booking2.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastBookingEntryFactory
  implements Factory {

    public final PastBookingModule module;

    public final Provider<BookingRepository> repositoryProvider;

    @Override
    public Object get() {
       // Each call runs the module method again, producing a new BookingViewModel. A null result
       // throws with this message.
       return (ViewModel) Preconditions.checkNotNull(module.providePastBookingEntry(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public PastBookingEntryFactory(PastBookingModule module,
                                          Provider<BookingRepository> repositoryProvider){
        super();
        this.
                module = module;
        this.repositoryProvider = repositoryProvider;
    }
}
