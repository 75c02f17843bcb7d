/*
 * A zero-argument Kotlin function whose invoke runs the empty perform and returns Unit.INSTANCE.
 * It holds no state, so callers share the static INSTANCE.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitActionOne extends Lambda implements Function0 {
   public static final NoOpUnitActionOne INSTANCE = new NoOpUnitActionOne();

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public NoOpUnitActionOne() {
      super(0);
   }

   public final void perform() {
   }
}
