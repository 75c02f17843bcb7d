/*
 * Maps a down-payment percent to a seek-bar position, percent times ten minus 100, the same way
 * CalculatorResultObserver places that bar. invoke unboxes any Number to int first.
 */
package app.calculator.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownPaymentOffsetMapper extends Lambda implements Function1 {
    public static final DownPaymentOffsetMapper INSTANCE = new DownPaymentOffsetMapper();
    public static final DownPaymentOffsetMapper instance = INSTANCE;

    /**
     * Example: 20 gives 100, and 10 gives 0.
     */
    public final int offset(int progress) {
        return progress * 10 - 100;
    }

    public DownPaymentOffsetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return this.offset(((Number)value).intValue());
    }
}
