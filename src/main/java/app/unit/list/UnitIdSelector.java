/*
 * Singleton Kotlin one-argument function that returns the id of a UnitDto; UnitIdsTransformer
 * passes it as the id selector to filterByFavorite.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIdSelector extends Lambda<String> implements Function1<UnitDto, String> {

    public static final UnitIdSelector INSTANCE = new UnitIdSelector();

    public UnitIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(UnitDto unitDto) {
        return unitDto.getId();
    }
}
