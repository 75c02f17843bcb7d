/*
 * Dagger subcomponent for LeadsListFragment; its Builder is given the fragment as a seeded
 * instance, then build() yields the injector.
 */
package app.di.bindings;

import app.leads.LeadsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface LeadsListFragmentSubcomponent
  extends AndroidInjector<LeadsListFragment> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<LeadsListFragment>{

}
}
