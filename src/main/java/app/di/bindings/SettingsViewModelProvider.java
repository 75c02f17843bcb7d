/*
 * Each get call builds a fresh SettingsViewModel as an inner instance of the held AppComponent and
 * returns it as Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class SettingsViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public SettingsViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new SettingsViewModel();
  }
}
