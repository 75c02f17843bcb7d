/*
 * Maps a loan term to a seek-bar position by subtracting 5, matching the loan bar in
 * CalculatorResultObserver; 25 years gives 20. invoke unboxes any Number to int first.
 */
package app.calculator.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LoanYearsOffsetMapper extends Lambda implements Function1 {
    public static final LoanYearsOffsetMapper INSTANCE = new LoanYearsOffsetMapper();
    public static final LoanYearsOffsetMapper instance = INSTANCE;

    public final int offset(int progress) {
        return progress - 5;
    }

    public LoanYearsOffsetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return this.offset(((Number)value).intValue());
    }
}
