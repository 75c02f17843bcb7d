/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * SessionFragment.
 */
package app.di.bindings;

import app.session.ui.SessionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SessionFragmentSubcomponent extends AndroidInjector<SessionFragment> {
	
	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<SessionFragment> {
	}
}
