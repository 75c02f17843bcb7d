/*
 * ObservableTransformer that hands the upstream to the view model's currencyManager.convert,
 * passing UnitPriceSelector to read each unit's total price and UnitCopyWithDouble as the second
 * function; a null upstream throws.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class UnitListConverter<Upstream, Downstream> implements io.reactivex.ObservableTransformer {
    public final ConvertCallbacks outer;

    public UnitListConverter(ConvertCallbacks convertCallbacks) {
        this.outer = convertCallbacks;
    }

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        if (upstream != null) {
            return this.outer.viewModel.currencyManager.convert(upstream, UnitPriceSelector.INSTANCE, UnitCopyWithDouble.INSTANCE);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
