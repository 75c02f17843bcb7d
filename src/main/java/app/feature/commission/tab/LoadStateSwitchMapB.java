/*
 * Lookup tables that turn a LoadState constant's ordinal into a case number, LOADING 1, LOADED 2
 * and ERROR 3, so a switch can index by ordinal().
 */
package app.feature.commission.tab;

import app.ui.listener.LoadState;

public final class LoadStateSwitchMapB {
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadState.values().length];
    public static final int[] $SwitchMap$app$state$LoadState$;

    static {
        $SwitchMap$app$state$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadState.ERROR.ordinal()] = 3;
        // The second table gets the same mapping; constants not set here stay 0.
        $SwitchMap$app$state$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$app$state$LoadState$[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$state$LoadState$[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$state$LoadState$[LoadState.ERROR.ordinal()] = 3;
    }
}
