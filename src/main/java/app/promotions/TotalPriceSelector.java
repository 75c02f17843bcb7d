package app.promotions;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Stateless function from a unit to its total price, so one shared instance serves every caller. A
 * null unit never returns normally.
 */
public final class TotalPriceSelector extends e1.o.c.j implements e1.o.b.b<UnitDetailsDto, Double> {
    public static final TotalPriceSelector instance = new TotalPriceSelector();

    public final double getTotalPrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getTotalPrice();
        }
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Double invoke(UnitDetailsDto unitDetailsDto) {
        return Double.valueOf(getTotalPrice(unitDetailsDto));
    }

    public TotalPriceSelector() {
        super(1);
    }
}
