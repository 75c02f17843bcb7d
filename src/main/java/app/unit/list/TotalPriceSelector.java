/*
 * Singleton Kotlin one-argument function reading the total price of a UnitDetailsDto as a double;
 * invoke casts the argument and delegates to totalPrice.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalPriceSelector extends Lambda implements Function1 {
    public static final TotalPriceSelector INSTANCE = new TotalPriceSelector();
    /** The same object, under the name ConvertingSelectorFunction uses. */
    public static final TotalPriceSelector instance = INSTANCE;

    public final double totalPrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getTotalPrice();
        }
        // A null DTO throws through the parameter check named it, so null never yields a price.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return totalPrice((UnitDetailsDto) obj);
    }

    public TotalPriceSelector() {
        super(1);
    }
}
