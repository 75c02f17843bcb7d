package app.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Empty callback shown with the no-network message when loading leads.
public final class NoNetworkAction extends Lambda implements Function0 {
    /**
     * Shared instance passed with the no-network message on status change.
     */
    public static final NoNetworkAction INSTANCE = new NoNetworkAction();

    public NoNetworkAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    /**
     * Empty, so invoking this action has no effect.
     */
    public final void performAction() {
    }
}
