package app.unit.list;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;

/**
 * The source ConvertingSelectorFunction reads its currency converter from: owner.converter converts a unit's
 * price, area or VAT with a selector and a copier.
 */
public final class UnitSelectionHandler {
    public final Owner owner;

    public UnitSelectionHandler(Owner owner) {
        this.owner = owner;
    }

    /** Holds the currency converter. */
    public static final class Owner {
        public final CurrencyManager converter;

        public Owner(CurrencyManager converter) {
            this.converter = converter;
        }
    }
}
