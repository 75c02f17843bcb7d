/*
 * Dagger module for the booking feature: Retrofit yields a BookingApi, which with a PaymentApi
 * builds a BookingRepository, which in turn backs three view models added to the ViewModel map
 * keyed by class.
 */
package app.di.bindings;

import app.booking.BookingRepository;
import app.booking.BookingViewModel;
import app.booking.BookingPreviewViewModel;
import app.booking.RmEmailViewModel;
import androidx.lifecycle.ViewModel;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

@Module
public final class BookingModule {
  @Provides
  public final BookingApi provideBookingApi(Retrofit retrofit) {
    // Retrofit builds a runtime implementation of the interface from its annotations; the cast is
    // needed because the result is held as Object.
    Object create = retrofit.create(BookingApi.class);
    return (BookingApi) create;
  }

  @Provides
  @IntoMap
  @ViewModelKey(RmEmailViewModel.class)
  public final ViewModel provideBookingLoaderEntry(BookingRepository bookingRepository) {
    return new RmEmailViewModel(bookingRepository);
  }

  @Provides
  @IntoMap
  @ViewModelKey(BookingViewModel.class)
  public final ViewModel provideBookingSyncEntry(BookingRepository bookingRepository) {
    return new BookingViewModel(bookingRepository);
  }

  /**
   * No scope annotation, so Dagger calls this for each request and each view model gets its own
   * repository.
   */
  @Provides
  public final BookingRepository provideBookingRepository(BookingApi bookingApi, PaymentApi paymentApi) {
    return new BookingRepository(bookingApi, paymentApi);
  }

  @Provides
  @IntoMap
  @ViewModelKey(BookingPreviewViewModel.class)
  public final ViewModel provideBookingRequestEntry(BookingRepository bookingRepository) {
    return new BookingPreviewViewModel(bookingRepository);
  }
}
