/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * LoginActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
	}
}
