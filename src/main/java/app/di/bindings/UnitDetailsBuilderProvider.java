/*
 * Hands out a new UnitActivitySubcomponentBuilder, bound to the stored AppComponent, on every
 * get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class UnitDetailsBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new UnitActivitySubcomponentBuilder();
    }
    public UnitDetailsBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
