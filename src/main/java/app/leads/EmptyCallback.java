/*
 * No-op Function0 singleton: invoke runs the empty perform and returns Unit. It is passed where a
 * message dialog needs a callback.
 */
package app.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
  public static final EmptyCallback INSTANCE = new EmptyCallback();

  @Override
  public Object invoke() {
    perform();
    return Unit.INSTANCE;
  }

  public EmptyCallback() {
    super(0);
  }

  public final void perform() {
  }
}
