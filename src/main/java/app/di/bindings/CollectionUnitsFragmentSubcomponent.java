/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * CollectionUnitsFragment.
 */
package app.di.bindings;

import app.feature.commission.tab.CollectionUnitsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CollectionUnitsFragmentSubcomponent extends AndroidInjector<CollectionUnitsFragment> {
	
	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<CollectionUnitsFragment> {
	}
}
