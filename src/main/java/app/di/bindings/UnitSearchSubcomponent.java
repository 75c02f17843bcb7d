/*
 * Dagger subcomponent that injects a UnitSearchActivity; its nested Builder takes the activity as
 * its seed and builds the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UnitSearchSubcomponent extends AndroidInjector<UnitSearchActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitSearchActivity> { }
}
