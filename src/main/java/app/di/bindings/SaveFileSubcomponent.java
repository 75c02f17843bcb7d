/*
 * Declares the Dagger subcomponent that injects SaveFileActivity's members from the parent graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SaveFileSubcomponent extends AndroidInjector<SaveFileActivity> {

    /**
     * dagger.android binds the activity instance through this builder, then builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<SaveFileActivity> {

    }
}
