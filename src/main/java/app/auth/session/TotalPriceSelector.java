/*
 * Singleton one-argument Kotlin function giving a UnitDto's total price: totalPriceOf returns the
 * primitive double and invoke boxes it as a Double; a null unit fails on getTotalPrice.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalPriceSelector extends Lambda implements Function1 {
    public static final TotalPriceSelector INSTANCE = new TotalPriceSelector();

    public TotalPriceSelector() {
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
