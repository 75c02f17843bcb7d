/*
 * Hands out primary-buyer viewing injectors from the AppComponent: each get() builds a new
 * ViewPrimaryBuyerDetailsSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class PrimaryBuyerInjectorProvider implements Provider {
    public final AppComponent component;

    public PrimaryBuyerInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ViewPrimaryBuyerDetailsSubcomponentImpl(null);
    }
}
