package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Stateless function from a unit to its VAT, so one shared instance serves every caller. A null
 * unit never returns normally.
 */
public final class VatSelector extends e1.o.c.j implements e1.o.b.b<UnitDetailsDto, Double> {
    public static final VatSelector instance = new VatSelector();

    public final double getVat(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getVat();
        }
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getVat(unitDetailsDto));
    }

    public VatSelector() {
        super(1);
    }
}
