/*
 * An empty module that contributes no bindings to any component that includes it.
 */
package app.di.bindings;

import dagger.Module;

@Module
public abstract class BaseModule {
}
