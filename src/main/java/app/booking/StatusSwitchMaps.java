/*
 * Two identical lookup tables from LoadState ordinals to switch case numbers, 1 for LOADING, 2 for
 * LOADED and 3 for ERROR, with any other state staying 0. Both are filled by the static
 * initializer when the class is first used, and the second array is also created there.
 */
package app.booking;

import app.ui.listener.LoadState;

public final class StatusSwitchMaps {
    public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];
    public static final int[] $SwitchMap$app$ui$listener$LoadState$;

    static {
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
        $SwitchMap$app$ui$listener$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.ERROR.ordinal()] = 3;
    }
}
