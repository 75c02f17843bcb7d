/*
 * Supplies a ViewModel by passing a BookingRepository from its provider to
 * BookingModule.provideBookingRequestEntry, once per get() call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.booking.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingViewModelFactory
  implements Factory {

    public final BookingModule module;

    public final Provider<BookingRepository> repositoryProvider;


    @Override
    public Object get() {
       // Nothing is cached: every call builds through the module again. A null return from the
       // module method fails with this message instead of being handed to the caller.
       return (ViewModel) Preconditions.checkNotNull(module.provideBookingRequestEntry(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public BookingViewModelFactory(BookingModule module,
                                          Provider<BookingRepository> repositoryProvider){
        super();
        this.
                module = module;
        this.repositoryProvider = repositoryProvider;
    }
}
