/*
 * Builds the past-bookings chain. Retrofit creates a PastBookingApi, the API is wrapped in an
 * app.booking2 BookingRepository, and that repository feeds two ViewModels contributed to a map
 * keyed by ViewModel class. Every method rejects a null argument before building anything.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.booking2.BookingListViewModel;
import app.booking2.BookingRepository;
import app.booking2.BookingViewModel;

import com.eldevex.damacagentsapp.android.network.PastBookingApi;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@Module
public final class PastBookingModule {

    @Provides
    public final PastBookingApi providePastBookingApi( Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }

        Object api = retrofit.create(PastBookingApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(PastBookingApi::class.java)");
        return (PastBookingApi) api;
    }

    @Provides
    @IntoMap
    @ViewModelKey(BookingListViewModel.class)
    public final ViewModel providePastBookingViewModel( BookingRepository pastBookingRepository) {
        if (pastBookingRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "pastBookingRepository");
            throw null;
        }

        return new BookingListViewModel(pastBookingRepository);
    }

    @Provides
    public final BookingRepository providePastBookingRepository( PastBookingApi pastBookingApi) {
        if (pastBookingApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "pastBookingApi");
            throw null;
        }

        return new BookingRepository(pastBookingApi);
    }

    @Provides
    @IntoMap
    @ViewModelKey(BookingViewModel.class)
    public final ViewModel providePastBookingEntry( BookingRepository pastBookingRepository) {
        if (pastBookingRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "pastBookingRepository");
            throw null;
        }

        return new BookingViewModel(pastBookingRepository);
    }
}
