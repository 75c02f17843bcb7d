package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Function object reading a unit's VAT; invoke returns the double boxed.
 */
public final class VatSelector extends e1.o.c.j implements e1.o.b.b {
    public static final VatSelector INSTANCE = new VatSelector();

    public final double vat(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getVat();
        }
        // A null argument always throws.
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return vat((UnitDetailsDto) obj);
    }

    public VatSelector() {
        super(1);
    }
}
