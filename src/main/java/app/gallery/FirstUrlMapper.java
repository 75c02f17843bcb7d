/*
 * Stream mapper that keeps only the first URL of a list; an empty list makes CollectionsKt.first
 * throw NoSuchElementException, which fails the stream, and a null list throws with its parameter
 * name.
 */
package app.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * Picks the first URL of a list.
 */
public final class FirstUrlMapper<T, R> implements Function {
    public static final FirstUrlMapper INSTANCE = new FirstUrlMapper<>();

    public final String apply(List<String> list) {
        if (list != null) {
            return (String) CollectionsKt.first(list);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
