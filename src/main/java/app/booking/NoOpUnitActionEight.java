/*
 * A zero-argument Kotlin function object whose invoke calls the empty perform method and returns
 * Unit.INSTANCE. Calling it has no effect, so the one shared INSTANCE serves every caller.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitActionEight extends Lambda implements Function0 {
   public static final NoOpUnitActionEight INSTANCE = new NoOpUnitActionEight();

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public NoOpUnitActionEight() {
      super(0);
   }

   public final void perform() {
   }
}
