/*
 * Hands out payment-status fragment injectors from the AppComponent: each get() builds a new
 * PaymentStatusFragmentSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class PaymentInjectorProvider implements Provider {
    public final AppComponent component;

    public PaymentInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new PaymentStatusFragmentSubcomponentImpl(null);
    }
}
