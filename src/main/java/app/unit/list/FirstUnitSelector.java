/*
 * RxJava mapping function that reduces a list of unit details to its first element.
 * UnitDetailViewModel uses it to turn the repository's list result into one UnitDetailsDto.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstUnitSelector<T, R> implements Function {
    public static final FirstUnitSelector INSTANCE;

    public final UnitDetailsDto apply(List<UnitDetailsDto> it) {
        if(it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        // Kotlin's first throws NoSuchElementException on an empty list, which fails the
        // surrounding Single.
        return CollectionsKt.first(it);
    }

    @Override
    public Object apply(Object o) {
        // Casts to List and delegates to the typed overload.
        return apply((List) o);
    }

    static {
        INSTANCE = new FirstUnitSelector();
    }
}
