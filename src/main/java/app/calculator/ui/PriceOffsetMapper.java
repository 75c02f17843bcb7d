/*
 * Maps a price to a seek-bar position by subtracting 100,000, the shift the price bar uses in
 * CalculatorResultObserver. invoke truncates a fractional Number through intValue first.
 */
package app.calculator.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PriceOffsetMapper extends Lambda implements Function1 {
    public static final PriceOffsetMapper INSTANCE = new PriceOffsetMapper();
    public static final PriceOffsetMapper instance = INSTANCE;

    public final int offset(int progress) {
        return progress - 100000;
    }

    public PriceOffsetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return this.offset(((Number)value).intValue());
    }
}
