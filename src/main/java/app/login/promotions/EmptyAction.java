package app.login.promotions;

// Callback that does nothing when invoked
public final class EmptyAction extends e1.o.c.j implements e1.o.b.a {
  /**
   * Keeps no state, so this one shared instance serves every caller.
   */
  public static final EmptyAction INSTANCE = new EmptyAction();

  @Override public Object invoke() {
    invokeInternal();
    return e1.j.a;
  }

  public EmptyAction() {
    super(0);
  }

  public final void invokeInternal() {
  }
}
