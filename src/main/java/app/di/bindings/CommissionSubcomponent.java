/*
 * Dagger subcomponent that injects a CommissionActivity; its nested Builder takes the activity as
 * its seed and builds the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommissionSubcomponent extends AndroidInjector<CommissionActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommissionActivity> { }

}
