/*
 * Lookup table from each LoadState ordinal to a switch case number, 1 for LOADING, 2 for LOADED
 * and 3 for ERROR; any other state stays 0.
 */
package app.booking;

import app.ui.listener.LoadState;

public final class StatusSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
    }
}
