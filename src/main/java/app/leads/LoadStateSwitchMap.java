/*
 * Holds two lookup tables indexed by a LoadState ordinal that give LOADING 1, LOADED 2 and ERROR
 * 3; any other state reads 0, the array default.
 */
package app.leads;

import app.ui.listener.LoadState;

/**
 * Maps each load state to the case number used when branching on it.
 */
public final class LoadStateSwitchMap {
    public static final int[] firstWhenCases = new int[LoadState.values().length];
    public static final int[] secondWhenCases;

    static {
        firstWhenCases[LoadState.LOADING.ordinal()] = 1;
        firstWhenCases[LoadState.LOADED.ordinal()] = 2;
        firstWhenCases[LoadState.ERROR.ordinal()] = 3;
        // Same values as firstWhenCases, but a separate array.
        secondWhenCases = new int[LoadState.values().length];
        secondWhenCases[LoadState.LOADING.ordinal()] = 1;
        secondWhenCases[LoadState.LOADED.ordinal()] = 2;
        secondWhenCases[LoadState.ERROR.ordinal()] = 3;
    }
}
