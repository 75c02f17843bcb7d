/*
 * Provider whose get builds a fresh ComponentE inner instance of the held AppComponent, passing
 * null, so nothing is cached.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ComponentEProvider implements Provider {
    public final AppComponent component;

    public ComponentEProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ComponentE(null);
    }

}
