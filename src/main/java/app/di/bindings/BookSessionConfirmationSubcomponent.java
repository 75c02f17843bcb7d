/*
 * Declares the Dagger subcomponent that injects BookSessionConfirmationActivity's members, so it
 * can receive its dependencies from the enclosing graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionConfirmationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookSessionConfirmationSubcomponent extends AndroidInjector<BookSessionConfirmationActivity> {

    /**
     * dagger.android uses this builder to seed the subcomponent with the specific activity
     * instance before injecting it.
     */
    @Subcomponent.Builder
    abstract class Builder
            extends AndroidInjector.Builder<BookSessionConfirmationActivity> {
    }
}
