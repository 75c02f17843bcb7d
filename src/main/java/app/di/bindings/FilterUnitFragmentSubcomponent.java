/*
 * Dagger subcomponent that injects FilterUnitFragment; its Builder takes the fragment through
 * seedInstance, and build() returns the injector.
 */
package app.di.bindings;

import app.ui.filterunit.FilterUnitFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FilterUnitFragmentSubcomponent extends AndroidInjector<FilterUnitFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FilterUnitFragment> {
  }
}
