/*
 * Hands out receipt-details injectors from the AppComponent: each get() builds a new
 * ReceiptDetailsSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ReceiptDetailsInjectorProvider implements Provider {
    public final AppComponent component;

    public ReceiptDetailsInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ReceiptDetailsSubcomponentImpl(null);
    }
}
