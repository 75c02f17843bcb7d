/*
 * Three identical lookup tables that turn a LoadState constant into a small case number, indexed
 * by the constant's ordinal: LOADING gives 1, LOADED 2 and ERROR 3. Each table has one slot per
 * LoadState constant, so any constant not named here maps to 0. Code branching on that number then
 * takes its default path.
 */
package app.booking2;

import app.ui.listener.LoadState;

public final class BookingViewStateSwitchMap {
    public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];
    public static final int[] $SwitchMap$app$ui$listener$LoadState$;
    public static final int[] $SwitchMap$app$ui$listener$LoadState$$;

    static {
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
        // Each table is its own array, so writing to one never changes the other two.
        $SwitchMap$app$ui$listener$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.ERROR.ordinal()] = 3;
        $SwitchMap$app$ui$listener$LoadState$$ = new int[LoadState.values().length];
        $SwitchMap$app$ui$listener$LoadState$$[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState$$[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState$$[LoadState.ERROR.ordinal()] = 3;
    }
}
