/*
 * RxJava mapping step that picks, from an emitted promotion list, the element at the position
 * captured at construction. A null list or a null position throws, and a position outside the list
 * raises IndexOutOfBoundsException from List.get.
 */
package app.promotion.viewmodel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;

import java.util.List;

public final class PositionSelector<T, R> implements Function<T, R> {
    public final Integer $position;

    public PositionSelector(Integer num) {
        this.$position = num;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
        Integer num = this.$position;
        Intrinsics.checkExpressionValueIsNotNull(num, "it");
        return (Promotion) list.get(num.intValue());
    }
}
