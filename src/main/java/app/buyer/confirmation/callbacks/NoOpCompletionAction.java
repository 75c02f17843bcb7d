/*
 * A do-nothing callback kept as its own singleton. The document viewer's error observer passes it
 * as the message dialog's action, so that dialog's callback has no effect.
 */
package app.buyer.confirmation.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCompletionAction extends Lambda implements Function0 {
    public static final NoOpCompletionAction INSTANCE = new NoOpCompletionAction();

    public NoOpCompletionAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
