/*
 * Provider whose get builds a fresh ComponentF3 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentF3Provider implements Provider {
    public final AppComponent component;

    public ComponentF3Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentF3(null);
    }

}
