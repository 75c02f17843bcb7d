/*
 * Supplies a new D3Instance, created as an inner instance of the held AppComponent, on every get
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class D3InstanceProvider implements Provider {
  public final AppComponent component;

  public D3InstanceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new D3Instance();
  }
}
