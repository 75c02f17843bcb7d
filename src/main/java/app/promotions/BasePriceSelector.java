/*
 * Provides one shared function object that maps a UnitDetailsDto to its base price as a boxed
 * Double, for any caller that expects a Kotlin Function1.
 */
package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasePriceSelector extends Lambda<Double> implements Function1<UnitDetailsDto, Double> {
    /**
     * Both static fields refer to this same single instance.
     */
    public static final BasePriceSelector instance = new BasePriceSelector();
    public static final BasePriceSelector INSTANCE = instance;

    /**
     * A null DTO goes to checkParameterIsNotNull, which throws, so the trailing throw is never
     * reached.
     */
    public final double getBasePrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getBasePrice();
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getBasePrice(unitDetailsDto));
    }

    public BasePriceSelector() {
        super(1);
    }
}
