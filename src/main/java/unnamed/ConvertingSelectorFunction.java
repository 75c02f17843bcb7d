package unnamed;

import app.unit.list.BasePriceSelector;
import app.unit.list.TotalPriceSelector;
import app.unit.list.UnitDetailsAreaCopier;
import app.unit.list.UnitDetailsPriceCopier;
import app.unit.list.UnitDetailsSizeCopier;
import app.unit.list.UnitSelectionHandler;
import app.unit.list.VatSelector;
import d1.c.m;
import d1.c.o;
import d1.c.p;
import app.util.collections.i;

/**
 * Converts the upstream with the selector and copier that belong to the given kind.
 */
public final class ConvertingSelectorFunction<Upstream, Downstream> implements p {
    /**
     * Chooses the branch in a(); only 0, 1 and 2 are handled and any other value throws.
     */
    public final int kind;
    public final Object source;

    /**
     * Each kind pairs one selector with one copier: 0 takes VAT with size, 1 base price with area,
     * 2 total price with price. A null upstream throws.
     */
    @Override
    public final o a(m upstream) {
        switch (this.kind) {
            case 0:
                if (upstream == null) {
                    i.a("it");
                    throw null;
                }
                // The source must be a UnitSelectionHandler, or the cast fails.
                return ((UnitSelectionHandler) this.source).owner.converter.convert(upstream, VatSelector.instance, UnitDetailsSizeCopier.INSTANCE);
            case 1:
                if (upstream == null) {
                    i.a("it");
                    throw null;
                }
                return ((UnitSelectionHandler) this.source).owner.converter.convert(upstream, BasePriceSelector.instance, UnitDetailsAreaCopier.INSTANCE);
            case 2:
                if (upstream == null) {
                    i.a("it");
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
