/*
 * A shared, stateless zero-argument Kotlin function that does nothing and returns Unit, for places
 * that require a callback but need no action.
 */
package app.rewards.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public Object invoke() {
    this.doNothing();
    return Unit.INSTANCE;
  }

  public final void doNothing() {
  }

  public NoOpAction() {
    super(0);
  }
}
