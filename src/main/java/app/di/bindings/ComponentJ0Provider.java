/*
 * Provider whose get builds a fresh ComponentJ0 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentJ0Provider implements Provider {
    public final AppComponent component;

    public ComponentJ0Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentJ0(null);
    }
}
