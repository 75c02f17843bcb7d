package app.di.bindings;

import app.promotions.UnitDetailsFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Targets UnitDetailsFragment, a fragment, though the name says activity.
 */
@Subcomponent
public interface FirstActivitySubcomponent extends AndroidInjector<UnitDetailsFragment> {
  @Subcomponent.Builder
  abstract class FirstActivitySubcomponentBuilder extends Builder<UnitDetailsFragment> {
  }
}
