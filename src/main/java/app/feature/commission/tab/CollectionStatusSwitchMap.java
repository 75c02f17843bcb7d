package app.feature.commission.tab;

import app.ui.listener.LoadState;

/**
 * Maps {@link LoadState} constants to the case numbers of a switch over them.
 */
public final class CollectionStatusSwitchMap {
    /**
     * Case numbers by ordinal: LOADING 1, LOADED 2 and ERROR 3. Any other constant stays 0 and
     * takes the switch default.
     */
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$state$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadState.ERROR.ordinal()] = 3;
    }
}
