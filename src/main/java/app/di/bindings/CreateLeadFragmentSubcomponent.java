/*
 * Injects CreateLeadFragment's members; the Builder seeds the fragment instance, then build()
 * creates the subcomponent that performs that injection.
 */
package app.di.bindings;

import app.leads.CreateLeadFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface CreateLeadFragmentSubcomponent
  extends AndroidInjector<CreateLeadFragment> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<CreateLeadFragment>{

}
}
