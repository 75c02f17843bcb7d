package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Function object reading a unit's total price; invoke returns the double boxed.
 */
public final class TotalPriceSelector extends e1.o.c.j implements e1.o.b.b {
    public static final TotalPriceSelector INSTANCE = new TotalPriceSelector();

    public final double totalPrice(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getTotalPrice();
        }
        // A null argument always throws.
        e1.o.c.i.a("it");
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        return totalPrice((UnitDetailsDto) obj);
    }

    public TotalPriceSelector() {
        super(1);
    }
}
