package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.List;

/**
 * Same reduction as FirstUnitSelector: a unit list becomes one UnitDetailsDto. A null list is
 * rejected.
 */
public final class SingleUnitSelector<T, R> implements d1.c.t.d {
    public static final SingleUnitSelector INSTANCE;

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
        INSTANCE = new SingleUnitSelector();
    }
}
