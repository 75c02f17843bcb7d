/*
 * Singleton one-argument Kotlin function mapping a UnitDto to its total price: totalPriceOf
 * returns the primitive double, and invoke boxes it as a Double for callers of the generic
 * interface.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceSelector extends Lambda implements Function1 {
    public static final PriceSelector INSTANCE = new PriceSelector();

    public PriceSelector() {
        super(1);
    }

    public final double totalPriceOf(UnitDto unitDto) {
        return unitDto.getTotalPrice();
    }

    @Override
    public Object invoke(Object obj) {
        return Double.valueOf(totalPriceOf((UnitDto) obj));
    }
}
