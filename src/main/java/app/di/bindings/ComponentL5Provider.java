/*
 * Provider whose get builds a fresh ComponentL5 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentL5Provider implements Provider {
    public final AppComponent component;

    public ComponentL5Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentL5(null);
    }
}
