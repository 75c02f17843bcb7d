/*
 * Shared singleton for places that need a Kotlin Function0; invoke runs the empty invokeInternal
 * and returns Unit.
 */
package app.login.promotions;

// Callback that does nothing when invoked
public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  @Override public Object invoke() {
    invokeInternal();
    return kotlin.Unit.INSTANCE;
  }

  public EmptyAction() {
    super(0);
  }

  public final void invokeInternal() {
  }
}
