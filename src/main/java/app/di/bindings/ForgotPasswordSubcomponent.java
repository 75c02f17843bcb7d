/*
 * Dagger subcomponent that injects a ForgotPasswordActivity; Dagger implements its abstract
 * Builder.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
}
