/*
 * Each get call builds a fresh ReviewViewModel as an inner instance of the held AppComponent and
 * returns it as Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ReviewViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public ReviewViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new ReviewViewModel();
  }
}
