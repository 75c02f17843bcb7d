package app.di.bindings;

import dagger.Module;

/**
 * Declares no bindings, so listing it in ApplicationComponent adds nothing to the graph.
 */
@Module
public abstract class AppModule {
}
