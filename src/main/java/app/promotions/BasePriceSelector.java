package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Stateless function from a unit to its base price, so one shared instance serves every caller. A
 * null unit never returns normally.
 */
public final class BasePriceSelector extends e1.o.c.j implements e1.o.b.b<UnitDetailsDto, Double> {
    public static final BasePriceSelector instance = new BasePriceSelector();

    public final double getBasePrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getBasePrice();
        }
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getBasePrice(unitDetailsDto));
    }

    public BasePriceSelector() {
        super(1);
    }
}
