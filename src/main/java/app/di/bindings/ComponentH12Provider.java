/*
 * Provider whose get builds a fresh ComponentH12 inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentH12Provider implements Provider {
    public final AppComponent component;

    public ComponentH12Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentH12(null);
    }
}
