/*
 * Single-argument Kotlin function that routes a unit id string to one of the two handlers of a
 * UnitListAdapter, chosen by the action code fixed at construction.
 */
package app.unit.list2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a unit id to the adapter: action 0 opens the popup, action 1 toggles the favorite.
 */
public final class UnitActionCallback extends Lambda implements Function1 {
    public final int action;
    /**
     * Typed as Object and cast to UnitListAdapter on each call.
     */
    public final Object adapter;

    @Override
    public final Object invoke(Object o) {
        int kind = this.action;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            String id = (String) o;
            ((UnitListAdapter) this.adapter).onFavoriteIconClicked.invoke(id);
            return Unit.INSTANCE;
        }
        String id = (String) o;
        ((UnitListAdapter) this.adapter).onOpenPopupClicked.invoke(id);
        return Unit.INSTANCE;
    }

    public UnitActionCallback(int action, Object adapter) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.action = action;
        this.adapter = adapter;
    }
}
