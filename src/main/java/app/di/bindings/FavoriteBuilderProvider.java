/*
 * Provider that returns a new AppComponent.FavoriteSubcomponentBuilder on each get(), bound to the
 * stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class FavoriteBuilderProvider implements Provider<AppComponent.FavoriteSubcomponentBuilder> {

    public final AppComponent component;

    public FavoriteBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.FavoriteSubcomponentBuilder get() {
        return component.new FavoriteSubcomponentBuilder();
    }
}
