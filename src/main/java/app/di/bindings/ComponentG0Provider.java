/*
 * Provider whose get builds a fresh ComponentG0 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentG0Provider implements Provider {
    public final AppComponent component;

    public ComponentG0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentG0(null);
    }
}
