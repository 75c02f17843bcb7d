package app.di.bindings;

import javax.inject.Provider;

/**
 * Each get() builds a new AddPrimaryBuyerDetailsSubcomponentImpl, and nothing is cached. Callers receive
 * Object.
 */
public class BuyerDetailsInjectorProvider implements Provider {
    public final AppComponent component;

    public BuyerDetailsInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new AddPrimaryBuyerDetailsSubcomponentImpl(null);
    }
}
