package app.promotion.viewmodel;

import app.ui.listener.LoadState;

/* Lookup table from LoadState ordinals to switch case indexes. */
public final class LoadStateMap {
    /**
     * Sized to every LoadState constant; states not listed below keep the value 0.
     */
    public static final int[] LOAD_STATE_ORDINALS = new int[LoadState.values().length];

    static {
        LOAD_STATE_ORDINALS[LoadState.LOADING.ordinal()] = 1;
        LOAD_STATE_ORDINALS[LoadState.LOADED.ordinal()] = 2;
        LOAD_STATE_ORDINALS[LoadState.ERROR.ordinal()] = 3;
    }
}
