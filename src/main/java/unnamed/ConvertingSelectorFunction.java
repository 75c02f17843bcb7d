/*
 * Supplies a SingleTransformer that hands the upstream Single to the converter of the
 * UnitSelectionHandler's owner, together with the selector and copier fixed by kind. What convert
 * returns becomes the transformed source. The class keeps no state beyond kind and source.
 */
package unnamed;

import app.unit.list.BasePriceSelector;
import app.unit.list.TotalPriceSelector;
import app.unit.list.UnitDetailsBasePriceCopier;
import app.unit.list.UnitDetailsPriceCopier;
import app.unit.list.UnitDetailsVatCopier;
import app.unit.list.UnitSelectionHandler;
import app.unit.list.VatSelector;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the upstream with the selector and copier that belong to the given kind.
 */
public final class ConvertingSelectorFunction<Upstream, Downstream> implements SingleTransformer {
    /**
     * Selects the selector and copier pair. Values other than 0, 1 and 2 make apply throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Must be a UnitSelectionHandler whose owner's converter performs the conversion.
     */
    public final Object source;

    /**
     * Each kind pairs one selector with one copier: 0 takes VAT with VAT, 1 base price with base price,
     * 2 total price with price. A null upstream throws.
     */
    @Override
    public final SingleSource apply(Single upstream) {
        switch (this.kind) {
            case 0:
                // checkParameterIsNotNull throws for the null argument, so a null upstream never
                // reaches convert.
                if (upstream == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                return ((UnitSelectionHandler) this.source).owner.converter.convert(upstream, VatSelector.instance, UnitDetailsVatCopier.INSTANCE);
            case 1:
                if (upstream == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                return ((UnitSelectionHandler) this.source).owner.converter.convert(upstream, BasePriceSelector.instance, UnitDetailsBasePriceCopier.INSTANCE);
            case 2:
                if (upstream == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                return ((UnitSelectionHandler) this.source).owner.converter.convert(upstream, TotalPriceSelector.instance, UnitDetailsPriceCopier.INSTANCE);
            default:
                throw null;
        }
    }

    public ConvertingSelectorFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
