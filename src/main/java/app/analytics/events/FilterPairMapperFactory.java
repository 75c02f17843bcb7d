/*
 * Dagger factory for FilterPairMapper; the shared INSTANCE builds a new, stateless mapper on every
 * get() call.
 */
package app.analytics.events;

import dagger.internal.Factory;

public final class FilterPairMapperFactory implements Factory<FilterPairMapper> {

    public static final FilterPairMapperFactory INSTANCE = new FilterPairMapperFactory();


    @Override
    public FilterPairMapper get() {
        return new FilterPairMapper();
    }
}
