/*
 * Provides one shared function object that maps a UnitDetailsDto to its total price as a boxed
 * Double, for any caller that expects a Kotlin Function1.
 */
package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalPriceSelector extends Lambda<Double> implements Function1<UnitDetailsDto, Double> {
    public static final TotalPriceSelector instance = new TotalPriceSelector();
    public static final TotalPriceSelector INSTANCE = instance;

    /**
     * A null DTO is rejected by checkParameterIsNotNull, which throws, so the final throw is
     * unreachable.
     */
    public final double getTotalPrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getTotalPrice();
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getTotalPrice(unitDetailsDto));
    }

    public TotalPriceSelector() {
        super(1);
    }
}
