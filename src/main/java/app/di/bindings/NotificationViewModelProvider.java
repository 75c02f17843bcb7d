/*
 * Each get call builds a fresh NotificationViewModel as an inner instance of the held AppComponent
 * and returns it as Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class NotificationViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public NotificationViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new NotificationViewModel();
  }
}
