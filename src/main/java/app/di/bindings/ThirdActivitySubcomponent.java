/*
 * Declares a subcomponent that injects InjectionTarget; its nested builder creates it for each
 * injection.
 */
package app.di.bindings;

import app.injection.InjectionTarget;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ThirdActivitySubcomponent
  extends AndroidInjector<InjectionTarget> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<InjectionTarget>{

}
}
