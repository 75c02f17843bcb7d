/*
 * RxJava mapping function that returns the first element of a list of unit details, giving one
 * UnitDetailsDto per list.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SingleUnitSelector<T, R> implements Function {
    public static final SingleUnitSelector INSTANCE;

    public final UnitDetailsDto apply(List<UnitDetailsDto> it) {
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // On an empty list Kotlin's first throws NoSuchElementException, which becomes an error of
        // the Rx stream applying this function.
        return CollectionsKt.first(it);
    }

    @Override
    public Object apply(Object o) {
        // Casts to List and delegates to the typed overload.
        return apply((List) o);
    }

    static {
        INSTANCE = new SingleUnitSelector();
    }
}
