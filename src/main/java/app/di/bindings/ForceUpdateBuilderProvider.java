/*
 * Provider that returns a new AppComponent.ForceUpdateSubcomponentBuilder on each get(), bound to
 * the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ForceUpdateBuilderProvider implements Provider<AppComponent.ForceUpdateSubcomponentBuilder> {

    public final AppComponent component;

    public ForceUpdateBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.ForceUpdateSubcomponentBuilder get() {
        return component.new ForceUpdateSubcomponentBuilder();
    }
}
