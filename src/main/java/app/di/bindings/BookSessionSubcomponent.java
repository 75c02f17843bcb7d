/*
 * Declares the Dagger subcomponent that injects BookSessionActivity's members from the parent
 * graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookSessionSubcomponent extends AndroidInjector<BookSessionActivity> {

    /**
     * dagger.android uses this builder to bind the activity instance, then build the subcomponent
     * that injects it.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<BookSessionActivity> {

    }
}
