package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import e1.k.p;
import app.util.collections.i;

import java.util.List;

/**
 * Reduces the unit details list to one entry; it holds no state, so one instance is shared.
 */
public final class UnitDetailsFirstMapper implements d1.c.t.d<List<UnitDetailsDto>, UnitDetailsDto> {
    public static final UnitDetailsFirstMapper INSTANCE = new UnitDetailsFirstMapper();

    @Override
    public UnitDetailsDto apply(List<UnitDetailsDto> list) {
        // A null list never reaches the selection below.
        if (list == null) {
            i.a("it");
            throw null;
        }
        return (UnitDetailsDto) p.c(list);
    }
}
