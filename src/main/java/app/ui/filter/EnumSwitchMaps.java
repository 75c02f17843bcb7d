/*
 * Turns enum ordinals into small case numbers so that a switch on LoadState or DropDownType can
 * branch on a plain int. The static initializer fills both tables once, when the class loads, and
 * an ordinal with no entry stays 0.
 */
package app.ui.filter;

import app.ui.listener.LoadState;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$data$state$LoadState = new int[LoadState.values().length];
    public static final int[] $SwitchMap$app$ui$filter$UnitFilterDialogFragment$DropDownType;

    static {
        $SwitchMap$app$data$state$LoadState[LoadState.LOADED.ordinal()] = 1;
        $SwitchMap$app$data$state$LoadState[LoadState.ERROR.ordinal()] = 2;
        $SwitchMap$app$data$state$LoadState[LoadState.LOADING.ordinal()] = 3;
        // Only VIEW_TYPE and ACD get a number here, so PROJECT and any other constant map to 0.
        $SwitchMap$app$ui$filter$UnitFilterDialogFragment$DropDownType = new int[UnitFilterDialogFragment.DropDownType.values().length];
        $SwitchMap$app$ui$filter$UnitFilterDialogFragment$DropDownType[UnitFilterDialogFragment.DropDownType.VIEW_TYPE.ordinal()] = 1;
        $SwitchMap$app$ui$filter$UnitFilterDialogFragment$DropDownType[UnitFilterDialogFragment.DropDownType.ACD.ordinal()] = 2;
    }
}
