/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * CollectionProjectsFragment.
 */
package app.di.bindings;

import app.feature.commission.tab.CollectionProjectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CollectionProjectsFragmentSubcomponent extends AndroidInjector<CollectionProjectsFragment> {

	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<CollectionProjectsFragment> {
	}
}
