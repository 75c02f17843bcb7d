/*
 * Singleton Kotlin one-argument function reading the VAT of a UnitDetailsDto as a double; invoke
 * casts its argument and delegates to vat.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VatSelector extends Lambda implements Function1 {
    public static final VatSelector INSTANCE = new VatSelector();
    /** The same object, under the name ConvertingSelectorFunction uses. */
    public static final VatSelector instance = INSTANCE;

    public final double vat(UnitDetailsDto unitDetailsDto) {
        if (unitDetailsDto != null) {
            return unitDetailsDto.getVat();
        }
        // A null DTO throws through the parameter check named it, so vat never returns for null.
        Intrinsics.checkParameterIsNotNull(null, "it");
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
