package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for BookingDetailsActivity, created through the nested Builder.
 */
@Subcomponent
public interface BookingDetailsSubcomponent extends AndroidInjector<BookingDetailsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsActivity> {}
}
