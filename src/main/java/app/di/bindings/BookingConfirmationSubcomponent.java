/*
 * Dagger subcomponent that injects the members of a BookingConfirmationActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.booking.BookingConfirmationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for BookingConfirmationActivity, created through the nested Builder.
 */
@Subcomponent
public interface BookingConfirmationSubcomponent extends AndroidInjector<BookingConfirmationActivity> {

    /**
     * seedInstance binds the activity being injected, making it available to this subcomponent's
     * bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingConfirmationActivity> {}
}
