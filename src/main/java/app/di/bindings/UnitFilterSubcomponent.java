package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.filter.UnitFilterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for UnitFilterActivity, created through the nested Builder.
 */
@Subcomponent
public interface UnitFilterSubcomponent extends AndroidInjector<UnitFilterActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitFilterActivity> {}
}
