/*
 * Hands out a new MessagesNewAddSubcomponentBuilder, bound to the stored AppComponent instance, on
 * every get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class MessagesNewAddBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new MessagesNewAddSubcomponentBuilder(null);
    }
    public MessagesNewAddBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
