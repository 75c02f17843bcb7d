/*
 * Hands out a new CreateLeadSubcomponentBuilder, bound to the stored AppComponent, on every get()
 * call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class LeadsAddBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new CreateLeadSubcomponentBuilder();
    }
    public LeadsAddBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
