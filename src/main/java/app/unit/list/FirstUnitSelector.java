package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.List;

/**
 * Reduces the unit list returned for a query to a single UnitDetailsDto. A null list is rejected.
 * UnitDetailViewModel applies this right after getDetails.
 */
public final class FirstUnitSelector<T, R> implements d1.c.t.d {
    public static final FirstUnitSelector INSTANCE;

    public final UnitDetailsDto apply(List<UnitDetailsDto> it) {
        if(it == null) {
            e1.o.c.i.a("it");
            throw null;
        }
        return e1.k.p.c(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    static {
        INSTANCE = new FirstUnitSelector();
    }
}
