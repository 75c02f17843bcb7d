/*
 * Provider that returns a new AppComponent.UnitDetailsFragmentSubcomponentBuilder on each get(),
 * bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class UnitDetailBuilderProvider implements Provider<AppComponent.UnitDetailsFragmentSubcomponentBuilder> {

    public final AppComponent component;

    public UnitDetailBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.UnitDetailsFragmentSubcomponentBuilder get() {
        return component.new UnitDetailsFragmentSubcomponentBuilder();
    }
}
