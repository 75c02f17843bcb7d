/*
 * Produces the app.booking BookingRepository on each get(). It pulls one BookingApi and one
 * PaymentApi from the stored providers and hands both to BookingModule.provideBookingRepository.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.BookingApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import app.booking.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoryFactory
  implements Factory {

    public final BookingModule module;

    public final Provider<BookingApi> bookingApiProvider;

    public final Provider<PaymentApi> paymentApiProvider;

    @Override
    public Object get() {
       // The booking API provider is read before the payment one, matching the module method's
       // parameter order. Each call fetches fresh values from both providers, so scoping is
       // decided by those providers and not here. A null repository throws with this message.
       return (BookingRepository) Preconditions.checkNotNull(module.provideBookingRepository(bookingApiProvider.get(), paymentApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public BookingRepositoryFactory(BookingModule module,
                                          Provider<BookingApi> bookingApiProvider,
                                          Provider<PaymentApi> paymentApiProvider){
        super();
        this.
                module = module;
        this.bookingApiProvider = bookingApiProvider;
        this.paymentApiProvider = paymentApiProvider;
    }
}
