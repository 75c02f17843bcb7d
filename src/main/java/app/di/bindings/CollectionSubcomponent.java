/*
 * Dagger subcomponent that injects a CollectionActivity; its nested Builder takes the activity as
 * its seed and builds the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.commission.CollectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CollectionSubcomponent extends AndroidInjector<CollectionActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectionActivity> { }

}
