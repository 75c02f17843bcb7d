/*
 * RxJava mapping step that reduces the unit-details list returned by the repository to its first
 * element. A null list is rejected by the Kotlin null helper. An empty list makes Kotlin's first
 * throw NoSuchElementException, which fails the Single.
 */
package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.functions.Function;

public final class UnitDetailsFirstMapper implements Function<List<UnitDetailsDto>, UnitDetailsDto> {
    public static final UnitDetailsFirstMapper INSTANCE = new UnitDetailsFirstMapper();

    @Override
    public UnitDetailsDto apply(List<UnitDetailsDto> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        return (UnitDetailsDto) CollectionsKt.first(list);
    }
}
