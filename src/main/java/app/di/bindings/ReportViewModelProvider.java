/*
 * Each get call creates a new ReportViewModel, an inner instance of the held AppComponent, and
 * returns it untyped.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ReportViewModelProvider implements Provider {

  public final AppComponent screenComponent;

  public ReportViewModelProvider(AppComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return screenComponent.new ReportViewModel();
  }
}
