/*
 * Hands out Collection injectors from the AppComponent: each get() builds a fresh
 * CollectionSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class CollectionInjectorProvider implements Provider {
    public final AppComponent component;

    public CollectionInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new CollectionSubcomponentImpl(null);
    }
}
