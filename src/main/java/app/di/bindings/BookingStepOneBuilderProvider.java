/*
 * Provider that returns a new AppComponent.BookingStepOneFragmentSubcomponentBuilder on every
 * get(), each one an inner instance bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class BookingStepOneBuilderProvider implements Provider<AppComponent.BookingStepOneFragmentSubcomponentBuilder> {

    public final AppComponent component;

    public BookingStepOneBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.BookingStepOneFragmentSubcomponentBuilder get() {
        return component.new BookingStepOneFragmentSubcomponentBuilder();
    }
}
