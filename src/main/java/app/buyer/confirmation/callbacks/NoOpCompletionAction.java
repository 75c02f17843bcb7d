package app.buyer.confirmation.callbacks;

/**
 * Callback that does nothing when invoked. ViewDocumentErrorObserver passes it as the completion
 * action.
 */
public final class NoOpCompletionAction extends e1.o.c.j implements e1.o.b.a {
    public static final NoOpCompletionAction INSTANCE = new NoOpCompletionAction();

    public NoOpCompletionAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return e1.j.a;
    }
}
