/*
 * Gives out increasing int ids, starting at 1, from one static AtomicInteger shared by all
 * instances. The ids wrap to negative values after Integer.MAX_VALUE.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {
    public static final RequestIdGenerator instance = new RequestIdGenerator();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public final int nextId() {
        return counter.incrementAndGet();
    }
}
