/*
 * Lookup tables mapping each LoadState constant's ordinal to a case number: 1 for LOADING, 2 for
 * LOADED and 3 for ERROR. A switch can run on table[state.ordinal()]; any constant not listed maps
 * to 0.
 */
package app.feature.commission.tab;

import app.ui.listener.LoadState;

public final class LoadStateSwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[LoadState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[LoadState.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[LoadState.LOADED.ordinal()] = 2;
        $EnumSwitchMapping$0[LoadState.ERROR.ordinal()] = 3;
        // Filled with the same mapping as the first table.
        $EnumSwitchMapping$1 = new int[LoadState.values().length];
        $EnumSwitchMapping$1[LoadState.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$1[LoadState.LOADED.ordinal()] = 2;
        $EnumSwitchMapping$1[LoadState.ERROR.ordinal()] = 3;
    }
}
