/*
 * Each get call creates a new MessagesViewModel, an inner instance of the held AppComponent, and
 * returns it untyped.
 */
package app.di.bindings;

import javax.inject.Provider;

public class MessagesViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public MessagesViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new MessagesViewModel();
  }
}
