/*
 * Each get call builds a fresh InboxViewModel as an inner instance of the held AppComponent and
 * returns it as Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class InboxViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public InboxViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new InboxViewModel();
  }
}
