/*
 * A shared zero-argument Kotlin function whose invoke runs the empty perform and returns
 * Unit.INSTANCE. It does nothing, which makes it usable as a default callback.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitActionFive extends Lambda implements Function0 {
   public static final NoOpUnitActionFive INSTANCE = new NoOpUnitActionFive();

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public NoOpUnitActionFive() {
      super(0);
   }

   public final void perform() {
   }
}
