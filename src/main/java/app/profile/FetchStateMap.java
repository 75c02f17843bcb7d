/*
 * Gives LOADING, LOADED and ERROR the branch numbers 1, 2 and 3 by ordinal. Any other LoadState
 * keeps the array default of 0.
 */
package app.profile;

import app.ui.listener.LoadState;

// Ordinal lookup used by when-expressions over LoadState
public final class FetchStateMap {
    public static final int[] $EnumSwitchMapping$0 = new int[LoadState.values().length];

    static {
        $EnumSwitchMapping$0[LoadState.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[LoadState.LOADED.ordinal()] = 2;
        $EnumSwitchMapping$0[LoadState.ERROR.ordinal()] = 3;
    }
}
