/*
 * Despite its name, get() builds a new VeltaVoListFragmentSubcomponentImpl from the AppComponent
 * on every call and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ReceiptInjectorProvider implements Provider {
    public final AppComponent component;

    public ReceiptInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new VeltaVoListFragmentSubcomponentImpl(null);
    }
}
