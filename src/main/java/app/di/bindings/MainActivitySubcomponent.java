/*
 * Dagger subcomponent that injects a MainActivity; its abstract Builder lets the Android injector
 * create one for each activity instance.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
