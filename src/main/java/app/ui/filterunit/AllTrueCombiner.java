package app.ui.filterunit;

/**
 * Only Boolean.FALSE vetoes the result. Nulls and other values count as true, so [true, false]
 * gives false and an empty array gives true.
 */
public final class AllTrueCombiner<T, R> implements d1.c.t.d<Object[], R> {

  public static final AllTrueCombiner instance = new AllTrueCombiner<>();

  // True when none of the combined values is false.
  public final boolean allTrue(Object[] it) {
    return !e1.k.f.a(it, Boolean.valueOf(false));
  }

  @Override
  public final R apply(Object[] values) {
    return (R) Boolean.valueOf(allTrue(values));
  }
}
