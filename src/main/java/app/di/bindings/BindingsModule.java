/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package app.di.bindings;

import dagger.Module;

@Module
public abstract class BindingsModule {
}
