/*
 * Produces a BookingApi each time get() is called. It takes a Retrofit from its provider and
 * passes it to BookingModule.provideBookingApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingApiFactory
  implements Factory {

    public final BookingModule module;

    public final Provider<Retrofit> retrofitProvider;
    @Override
    public Object get() {
       // There is no caching, so every call asks the module again. A null from the module fails
       // here with this message and never reaches the consumer.
       return (BookingApi) Preconditions.checkNotNull(module.provideBookingApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
    public BookingApiFactory(BookingModule module,
                                        Provider<Retrofit> retrofitProvider){
        super();
        this.
                module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
