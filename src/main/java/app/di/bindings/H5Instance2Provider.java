/*
 * Supplies a new H5Instance2, created as an inner instance of the held AppComponent, on every get
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class H5Instance2Provider implements Provider {
  public final AppComponent component;

  public H5Instance2Provider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new H5Instance2();
  }
}
