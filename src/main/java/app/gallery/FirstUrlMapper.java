package app.gallery;

import e1.k.p;
import app.util.collections.i;

import java.util.List;

/**
 * Picks the first URL of a list.
 */
public final class FirstUrlMapper<T, R> implements d1.c.t.d {
    public static final FirstUrlMapper INSTANCE = new FirstUrlMapper<>();

    /**
     * Only the first URL is kept and any others are dropped. A null list ends in a thrown
     * exception.
     */
    public final String apply(List<String> list) {
        if (list != null) {
            return (String) p.c(list);
        }
        i.a("it");
        throw null;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
