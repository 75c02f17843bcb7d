/*
 * Dagger factory that binds Context: each get() takes the App from its provider and returns what
 * AppModule2.provideContext makes of it.
 */
package app.di.bindings;

import android.content.Context;

import com.eldevex.damacagentsapp.android.application.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContextFactory implements Factory<Context> {
    public final AppModule2 appModule;
    public final Provider<App> app;

    public AppContextFactory(AppModule2 appModule, Provider<App> app) {
        this.appModule = appModule;
        this.app = app;
    }

    @Override
    public Context get() {
        // A null result throws NullPointerException here and never reaches an injection site.
        return (Context) Preconditions.checkNotNull(appModule.provideContext(app.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
