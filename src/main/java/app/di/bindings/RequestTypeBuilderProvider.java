/*
 * Hands out a new RequestTypeSubcomponentBuilder, bound to the stored AppComponent, on every get()
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class RequestTypeBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new RequestTypeSubcomponentBuilder(null);
    }
    public RequestTypeBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
