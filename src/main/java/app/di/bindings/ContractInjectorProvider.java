/*
 * Hands out Contract injectors from the AppComponent: each get() builds a new
 * ContractSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ContractInjectorProvider implements Provider {
    public final AppComponent component;

    public ContractInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ContractSubcomponentImpl(null);
    }
}
