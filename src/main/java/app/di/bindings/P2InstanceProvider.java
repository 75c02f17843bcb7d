/*
 * Supplies a new P2Instance, created as an inner instance of the held AppComponent, on every get
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class P2InstanceProvider implements Provider {
  public final AppComponent component;

  public P2InstanceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new P2Instance();
  }
}
