/*
 * Supplies a new X0Instance, created as an inner instance of the held AppComponent, on every get
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class X0InstanceProvider implements Provider {
  public final AppComponent component;

  public X0InstanceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new X0Instance();
  }
}
