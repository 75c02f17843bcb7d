/*
 * Dagger subcomponent that injects AboutFragment's members; its Builder is given the fragment
 * through seedInstance, then build() returns the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {

    }
}
