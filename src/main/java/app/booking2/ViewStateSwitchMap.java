/*
 * Lookup table from a LoadState ordinal to a case number: LOADING gives 1, LOADED 2, ERROR 3, and
 * any other constant gives 0.
 */
package app.booking2;

import app.ui.listener.LoadState;

public final class ViewStateSwitchMap {
    public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
    }
}
