/*
 * Dagger subcomponent that injects SaveFileIntentService, a service rather than a fragment; its
 * Builder seeds the service instance, then build() returns the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileIntentService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface SaveFileIntentServiceSubcomponent extends AndroidInjector<SaveFileIntentService> {

  @Subcomponent.Builder()
  public abstract class Builder extends AndroidInjector.Builder<SaveFileIntentService> {
  }
}
