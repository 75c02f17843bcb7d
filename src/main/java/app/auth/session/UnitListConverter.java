package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the upstream through currencyManager.convert, with UnitPriceSelector and
 * UnitCopyWithDouble as its two functions. A null upstream throws.
 */
public final class UnitListConverter<Upstream, Downstream> implements d1.c.j {
    public final ConvertCallbacks outer;

    public UnitListConverter(ConvertCallbacks convertCallbacks) {
        this.outer = convertCallbacks;
    }

    @Override
    public d1.c.i a(d1.c.h upstream) {
        if (upstream != null) {
            return this.outer.viewModel.currencyManager.convert(upstream, UnitPriceSelector.INSTANCE, UnitCopyWithDouble.INSTANCE);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
