/*
 * Each get call creates a new DetailsViewModel, an inner instance of the held AppComponent, and
 * returns it untyped.
 */
package app.di.bindings;

import javax.inject.Provider;

public class DetailsViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public DetailsViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new DetailsViewModel();
  }
}
