/*
 * Combines the latest values of several streams into one Boolean, true unless some value equals
 * Boolean false, so an empty array gives true.
 */
package app.ui.filterunit;

import io.reactivex.functions.Function;
import kotlin.collections.ArraysKt;

public final class AllTrueCombiner<T, R> implements Function<Object[], R> {

  public static final AllTrueCombiner instance = new AllTrueCombiner<>();

  // True when none of the combined values is false.
  public final boolean allTrue(Object[] it) {
    return !ArraysKt.contains(it, Boolean.valueOf(false));
  }

  @Override
  public final R apply(Object[] values) {
    // The Boolean is cast to R without a check, so callers must use R as Boolean.
    return (R) Boolean.valueOf(allTrue(values));
  }
}
