/*
 * Dagger subcomponent that injects RecentSearchFragment; the Builder is seeded with the fragment
 * instance, and build() then yields its injector.
 */
package app.di.bindings;

import app.ui.filter.RecentSearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface RecentSearchFragmentSubcomponent
    extends AndroidInjector<RecentSearchFragment> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<RecentSearchFragment> {
  }
}
