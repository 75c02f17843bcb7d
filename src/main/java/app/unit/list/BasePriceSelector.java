/*
 * Singleton Kotlin one-argument function that reads the base price of a UnitDetailsDto as a
 * double. invoke casts its argument and delegates to basePrice, which rejects null through the
 * Kotlin parameter check.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasePriceSelector extends Lambda implements Function1 {
    public static final BasePriceSelector INSTANCE = new BasePriceSelector();
    /** The same object, under the name ConvertingSelectorFunction uses. */
    public static final BasePriceSelector instance = INSTANCE;

    public final double basePrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getBasePrice();
        }
        // A null DTO makes this check throw, so no price is ever returned for null.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return basePrice((UnitDetailsDto) obj);
    }

    public BasePriceSelector() {
        super(1);
    }
}
