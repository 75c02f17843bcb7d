/*
 * Maps an interest percent to a seek-bar position, percent times ten minus 10, matching the
 * interest bar in CalculatorResultObserver.
 */
package app.calculator.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InterestOffsetMapper extends Lambda implements Function1 {
    public static final InterestOffsetMapper INSTANCE = new InterestOffsetMapper();
    public static final InterestOffsetMapper instance = INSTANCE;

    /**
     * Example: 4 gives 30, and 1 gives 0.
     */
    public final int offset(int progress) {
        return progress * 10 - 10;
    }

    public InterestOffsetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return this.offset(((Number)value).intValue());
    }
}
