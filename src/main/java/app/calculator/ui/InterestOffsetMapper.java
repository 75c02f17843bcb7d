package app.calculator.ui;

import app.util.collections.j;

public final class InterestOffsetMapper extends j implements e1.o.b.b {
    public static final InterestOffsetMapper INSTANCE = new InterestOffsetMapper();

    /**
     * Multiplies by 10, then subtracts 10: progress 4 gives 30, 1 gives 0.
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
