/*
 * Singleton Kotlin function that maps a UnitDto to its id string.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIdSelector2 extends Lambda<String> implements Function1<UnitDto, String> {
    public static final UnitIdSelector2 INSTANCE;

    @Override
    public final String invoke(UnitDto dto) {
        // There is no null check here, so a null dto throws NullPointerException.
        return dto.getId();
    }

    static {
        INSTANCE = new UnitIdSelector2();
    }

    public UnitIdSelector2() {
        super(1);
    }
}
