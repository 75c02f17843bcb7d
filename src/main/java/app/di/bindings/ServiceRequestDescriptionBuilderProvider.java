/*
 * Hands out a new ServiceRequestDescriptionSubcomponentBuilder, bound to the stored AppComponent
 * instance, on each and every get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ServiceRequestDescriptionBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new ServiceRequestDescriptionSubcomponentBuilder(null);
    }
    public ServiceRequestDescriptionBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
