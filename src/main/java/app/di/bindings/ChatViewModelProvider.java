/*
 * Every get call creates a new ChatViewModel, an inner instance of the held AppComponent, and
 * returns it untyped.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ChatViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public ChatViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new ChatViewModel();
  }
}
