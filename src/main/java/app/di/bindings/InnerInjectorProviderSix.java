/*
 * Creates a new AppComponent.InjectorBuilderSix, tied to the stored component, on each get call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class InnerInjectorProviderSix implements Provider {

    public final AppComponent component;

    public InnerInjectorProviderSix(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation binds the builder to this component. As a raw Provider, get returns
        // Object, so callers cast it.
        return component.new InjectorBuilderSix();
    }
}
