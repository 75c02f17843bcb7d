/*
 * Provider whose get builds a fresh ComponentT2 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentT2Provider implements Provider {
    public final AppComponent component;

    public ComponentT2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentT2(null);
    }
}
