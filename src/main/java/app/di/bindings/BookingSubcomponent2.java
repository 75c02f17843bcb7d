/*
 * Declares the Dagger subcomponent that member-injects BookingActivity from the parent graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookingSubcomponent2 extends AndroidInjector<BookingActivity> {

    /**
     * dagger.android uses this builder to bind the activity instance before the subcomponent
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<BookingActivity> {

    }
}
