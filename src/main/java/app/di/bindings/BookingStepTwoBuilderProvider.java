/*
 * Provider that returns a new AppComponent.BookingStepTwoFragmentSubcomponentBuilder on every
 * get(), each one an inner instance bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class BookingStepTwoBuilderProvider implements Provider<AppComponent.BookingStepTwoFragmentSubcomponentBuilder> {

    public final AppComponent component;

    public BookingStepTwoBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.BookingStepTwoFragmentSubcomponentBuilder get() {
        return component.new BookingStepTwoFragmentSubcomponentBuilder();
    }
}
