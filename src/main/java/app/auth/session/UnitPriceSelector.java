/*
 * Singleton one-argument Kotlin function reading a UnitDto's total price, which invoke boxes as a
 * Double. UnitListConverter passes it to currencyManager.convert as the price reader. A null unit
 * throws before any price is read.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitPriceSelector extends Lambda implements Function1 {
    public static final UnitPriceSelector INSTANCE = new UnitPriceSelector();

    public UnitPriceSelector() {
        super(1);
    }

    public final double totalPriceOf(UnitDto unitDto) {
        if (unitDto != null) {
            return unitDto.getTotalPrice();
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return Double.valueOf(totalPriceOf((UnitDto) obj));
    }
}
