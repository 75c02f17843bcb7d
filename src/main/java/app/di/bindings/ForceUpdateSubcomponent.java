/*
 * Dagger subcomponent that injects a ForceUpdateActivity; Dagger implements its abstract Builder.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.forceupdate.ForceUpdateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ForceUpdateSubcomponent extends AndroidInjector<ForceUpdateActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForceUpdateActivity> {}
}
