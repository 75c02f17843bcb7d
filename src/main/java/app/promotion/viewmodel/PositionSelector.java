package app.promotion.viewmodel;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;

import java.util.List;

public final class PositionSelector<T, R> implements d1.c.t.d<T, R> {
    public final Integer $position;

    public PositionSelector(Integer num) {
        this.$position = num;
    }

    /**
     * Picks the promotion at the captured position; a null position fails, and one outside the
     * list throws IndexOutOfBoundsException.
     */
    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list == null) {
            e1.o.c.i.a("list");
            throw null;
        }
        Integer num = this.$position;
        e1.o.c.i.a(num, "it");
        return (Promotion) list.get(num.intValue());
    }
}
