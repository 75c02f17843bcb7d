/*
 * Hands out a new ServiceRequestDetailsSubcomponentBuilder, bound to the stored AppComponent
 * instance, on each and every get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ServiceRequestDetailsBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new ServiceRequestDetailsSubcomponentBuilder(null);
    }
    public ServiceRequestDetailsBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
