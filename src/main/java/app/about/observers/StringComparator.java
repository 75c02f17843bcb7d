/*
 * Orders elements as strings in natural order, using Kotlin's compareValues, which sorts null
 * before any non-null value.
 */
package app.about.observers;

import java.util.Comparator;

public final class StringComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj1, T obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) obj1, (String) obj2);
    }
}
