package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for UnitActivity, created through the nested Builder.
 */
@Subcomponent
public interface UnitActivitySubcomponent extends AndroidInjector<UnitActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitActivity> {}
}
