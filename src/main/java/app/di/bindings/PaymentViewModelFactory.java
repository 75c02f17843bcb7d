/*
 * Supplies a ViewModel by passing an app.booking BookingRepository from its provider to
 * BookingModule.provideBookingLoaderEntry, once per get().
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.booking.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentViewModelFactory
  implements Factory {

    public final BookingModule module;

    public final Provider<BookingRepository> repositoryProvider;

    @Override
    public Object get() {
       // Every call builds again through the module, so callers get a new instance each time. A
       // null from the module method is rejected here with this message.
       return (ViewModel) Preconditions.checkNotNull(module.provideBookingLoaderEntry(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }


    public PaymentViewModelFactory(BookingModule module,
                                          Provider<BookingRepository> repositoryProvider){
        super();
        this.
                module = module;
        this.repositoryProvider = repositoryProvider;
    }
}
