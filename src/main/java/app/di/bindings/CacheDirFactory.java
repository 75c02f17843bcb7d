/*
 * Dagger factory that binds File: get() fetches a Context from its provider and returns the result
 * of AppModule2.provideFilesDir for it.
 */
package app.di.bindings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheDirFactory implements Factory<File> {
    public final AppModule2 appModule;
    public final Provider<Context> context;

    public CacheDirFactory(AppModule2 appModule, Provider<Context> context) {
        this.appModule = appModule;
        this.context = context;
    }

    @Override
    public File get() {
        // A null File throws NullPointerException with the message below.
        return (File) Preconditions.checkNotNull(appModule.provideFilesDir(context.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
