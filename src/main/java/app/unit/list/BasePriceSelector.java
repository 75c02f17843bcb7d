package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Function object reading a unit's base price; invoke returns the double boxed.
 */
public final class BasePriceSelector extends e1.o.c.j implements e1.o.b.b {
    public static final BasePriceSelector INSTANCE = new BasePriceSelector();

    public final double basePrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getBasePrice();
        }
        // A null argument always throws.
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return basePrice((UnitDetailsDto) obj);
    }

    public BasePriceSelector() {
        super(1);
    }
}
