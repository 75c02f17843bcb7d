package app.rewards.tabs;

/**
 * Shared action for callers that require a callback but have nothing to run.
 */
public final class NoOpAction extends e1.o.c.j implements e1.o.b.a {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public Object invoke() {
    this.doNothing();
    return e1.j.a;
  }

  public final void doNothing() {
  }

  public NoOpAction() {
    super(0);
  }
}
