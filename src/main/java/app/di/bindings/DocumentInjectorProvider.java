/*
 * Hands out document-viewing injectors from the AppComponent: each get() builds a new
 * ViewDocumentSubcomponentImpl and returns it as an untyped Object.
 */
package app.di.bindings;

import javax.inject.Provider;

public class DocumentInjectorProvider implements Provider {
    public final AppComponent component;

    public DocumentInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ViewDocumentSubcomponentImpl(null);
    }
}
