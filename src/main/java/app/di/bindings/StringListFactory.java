/*
 * Dagger factory with no dependencies that binds IntentFactory<String>: get() calls
 * AppModule2.provideStringCache and returns its result.
 */
package app.di.bindings;

import app.notification.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringListFactory implements Factory<IntentFactory<String>> {

    public final AppModule2 appModule;

    public StringListFactory(AppModule2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public IntentFactory<String> get() {
        // A null result from provideStringCache throws NullPointerException with the message
        // below.
        return (IntentFactory<String>) Preconditions.checkNotNull(appModule.provideStringCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
