/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * SpecialOffersFragment.
 */
package app.di.bindings;

import app.promotion.viewmodel.SpecialOffersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SpecialOffersFragmentSubcomponent extends AndroidInjector<SpecialOffersFragment> {
	
	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<SpecialOffersFragment> {
	}
}
