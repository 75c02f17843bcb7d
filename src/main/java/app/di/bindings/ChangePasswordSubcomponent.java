/*
 * Dagger subcomponent that injects a ChangePasswordActivity; its nested Builder is seeded with the
 * activity instance and then builds the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> { }
}
