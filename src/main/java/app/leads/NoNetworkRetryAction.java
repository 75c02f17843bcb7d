package app.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Empty callback shown with the no-network message on pull to refresh.
public final class NoNetworkRetryAction extends Lambda implements Function0 {
    /**
     * Shared instance passed with the no-network message from onRefresh.
     */
    public static final NoNetworkRetryAction INSTANCE = new NoNetworkRetryAction();

    public NoNetworkRetryAction() {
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
