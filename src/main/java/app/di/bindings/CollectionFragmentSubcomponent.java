/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * CollectionFragment.
 */
package app.di.bindings;

import app.feature.commission.tab.CollectionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {

	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<CollectionFragment> {
	}
}
