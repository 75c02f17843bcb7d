/*
 * Provides one shared function object that maps a UnitDetailsDto to its VAT amount as a boxed
 * Double, for any caller that expects a Kotlin Function1.
 */
package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VatSelector extends Lambda<Double> implements Function1<UnitDetailsDto, Double> {
    public static final VatSelector instance = new VatSelector();
    public static final VatSelector INSTANCE = instance;

    /**
     * A null DTO throws inside checkParameterIsNotNull, so the trailing throw is never reached.
     */
    public final double getVat(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getVat();
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getVat(unitDetailsDto));
    }

    public VatSelector() {
        super(1);
    }
}
