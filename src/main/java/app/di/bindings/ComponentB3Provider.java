/*
 * Provider whose get builds a fresh ComponentB3 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentB3Provider implements Provider {
    public final AppComponent component;

    public ComponentB3Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentB3(null);
    }

}
