/*
 * Provider that returns a new AppComponent.BookingSubcomponentBuilder on each get(), created as an
 * inner instance bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class BookingBuilderProvider implements Provider<AppComponent.BookingSubcomponentBuilder> {

    public final AppComponent component;

    public BookingBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.BookingSubcomponentBuilder get() {
        return component.new BookingSubcomponentBuilder();
    }
}
