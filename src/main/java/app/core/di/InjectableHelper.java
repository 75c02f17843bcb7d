/*
 * An empty class whose @Inject constructor lets Dagger create it without dependencies.
 */
package app.core.di;

import javax.inject.Inject;

public final class InjectableHelper {
    @Inject
    public InjectableHelper() {
    }
}
