/*
 * Provider that returns a new AppComponent.ViewDocumentSubcomponentBuilder on each get(), bound to
 * the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ViewDocumentBuilderProvider implements Provider<AppComponent.ViewDocumentSubcomponentBuilder> {

    public final AppComponent component;

    public ViewDocumentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.ViewDocumentSubcomponentBuilder get() {
        return component.new ViewDocumentSubcomponentBuilder();
    }
}
