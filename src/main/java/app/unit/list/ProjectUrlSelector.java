/*
 * Singleton RxJava Function that maps a UnitProjectDetailsDto to its URL; the untyped apply casts
 * and delegates to the typed one.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitProjectDetailsDto;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectUrlSelector<T, R> implements Function {
    public static final ProjectUrlSelector INSTANCE = new ProjectUrlSelector<>();

    public final String apply(UnitProjectDetailsDto unitProjectDetailsDto) {
        if (unitProjectDetailsDto != null) {
            return unitProjectDetailsDto.getUrl();
        }
        // A null DTO throws through the Kotlin parameter check, so no URL is returned for null.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }

    @Override
    public Object apply(Object obj) {
        return apply((UnitProjectDetailsDto) obj);
    }
}
