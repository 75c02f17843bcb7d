package app.unit.list;

import app.ui.listener.LoadState;

/* Switch table that maps LoadState ordinals to case indices. */
public final class LoadStateMap {
    /**
     * Sized by LoadState.values().length so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$data$state$LoadState = new int[LoadState.values().length];

    static {
        // Case indices start at 1; any LoadState not listed here keeps the array default of 0.
        $SwitchMap$app$data$state$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$data$state$LoadState[LoadState.LOADED.ordinal()] = 2;
    }
}
