package app.ui.filter;

import app.ui.listener.LoadState;

/**
 * Maps each {@link LoadState} to its case index for switch statements.
 */
public final class SearchStateSwitchMap
{
    /**
     * Sized by the enum so every ordinal is a valid index. States not listed stay 0, the default
     * case.
     */
    public static final int[] LOAD_STATE = new int[LoadState.values().length];

    static
    {
        LOAD_STATE[LoadState.LOADING.ordinal()] = 1;
        LOAD_STATE[LoadState.LOADED.ordinal()] = 2;
        LOAD_STATE[LoadState.ERROR.ordinal()] = 3;
    }
}
