package app.unit.list;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One transformer for the three currency conversions of UnitDetailViewModel, chosen by kind: 0 is
 * base price, 1 is total price, 2 is VAT, each with its selector and copier. Any other kind throws.
 */
public final class UnitDetailsConverter<Upstream, Downstream> implements SingleTransformer {
    public final int kind;
    public final Object viewModel;

    public UnitDetailsConverter(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource apply(Single upstream) {
        if (upstream == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        UnitDetailViewModel owner = (UnitDetailViewModel) this.viewModel;
        switch (this.kind) {
            case 0:
                return owner.currencyManager.convert(upstream, BasePriceSelector.INSTANCE, UnitDetailsBasePriceCopier.INSTANCE);
            case 1:
                return owner.currencyManager.convert(upstream, TotalPriceSelector.INSTANCE, UnitDetailsPriceCopier.INSTANCE);
            case 2:
                return owner.currencyManager.convert(upstream, VatSelector.INSTANCE, UnitDetailsVatCopier.INSTANCE);
            default:
                throw null;
        }
    }
}
