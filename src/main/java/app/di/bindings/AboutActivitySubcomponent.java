/*
 * Declares a subcomponent that injects an AboutActivity; its nested builder is what the parent
 * component uses to create one.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.about.AboutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
}
