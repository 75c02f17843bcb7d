/*
 * Hands out a new MessagingHandlerSubcomponentBuilder, bound to the stored AppComponent instance,
 * on every get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class MessagingHandlerBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new MessagingHandlerSubcomponentBuilder(null);
    }
    public MessagingHandlerBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
