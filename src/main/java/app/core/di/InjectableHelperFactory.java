/*
 * A Dagger factory that builds a new InjectableHelper on each get call; a single shared INSTANCE
 * is enough because the factory holds no state.
 */
package app.core.di;

import dagger.internal.Factory;

public final class InjectableHelperFactory implements Factory<InjectableHelper> {

    public static final InjectableHelperFactory INSTANCE = new InjectableHelperFactory();

    @Override
    public InjectableHelper get() {
        return new InjectableHelper();
    }
}
