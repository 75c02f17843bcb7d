/*
 * Each get call creates a new SearchViewModel, an inner instance of the held AppComponent, and
 * returns it untyped.
 */
package app.di.bindings;

import javax.inject.Provider;

public class SearchViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public SearchViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new SearchViewModel();
  }
}
