/*
 * Supplies About injectors from the shared AppComponent: each get() builds a new
 * AboutSubcomponentImpl and returns it as an untyped Object, caching nothing.
 */
package app.di.bindings;

import javax.inject.Provider;

public class AboutInjectorProvider implements Provider {
    public final AppComponent component;

    public AboutInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new AboutSubcomponentImpl(null);
    }
}
