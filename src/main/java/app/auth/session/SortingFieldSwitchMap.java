/*
 * Two int arrays indexed by SortingOption.SortingField ordinal, both numbering AREA 1, PRICE 2,
 * BEDROOM 3, so a switch branches on array[field.ordinal()]; a field not listed reads 0 and
 * matches no case.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.data.unit.SortingOption;

// Ordinal lookup tables for switches over SortingOption.SortingField
public final class SortingFieldSwitchMap {
    /**
     * Created at its declaration, which runs before the static block, so the block can fill it;
     * the second array is created inside the block.
     */
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField = new int[SortingOption.SortingField.values().length];
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField$;

    static {
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField[SortingOption.SortingField.AREA.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField[SortingOption.SortingField.PRICE.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField[SortingOption.SortingField.BEDROOM.ordinal()] = 3;
        // Same numbers as the first array; both are filled once, when the class is first
        // initialized.
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField$ = new int[SortingOption.SortingField.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField$[SortingOption.SortingField.AREA.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField$[SortingOption.SortingField.PRICE.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$data$unit$SortingOption$SortingField$[SortingOption.SortingField.BEDROOM.ordinal()] = 3;
    }
}
