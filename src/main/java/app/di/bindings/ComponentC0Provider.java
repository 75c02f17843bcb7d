/*
 * Provider whose get builds a fresh ComponentC0 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentC0Provider implements Provider {
    public final AppComponent component;

    public ComponentC0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentC0(null);
    }
}
