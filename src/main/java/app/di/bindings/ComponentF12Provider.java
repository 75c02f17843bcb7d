/*
 * Provider whose get builds a fresh ComponentF12 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentF12Provider implements Provider {
    public final AppComponent component;

    public ComponentF12Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentF12(null);
    }
}
