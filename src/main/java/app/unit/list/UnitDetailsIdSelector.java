/*
 * Singleton Kotlin one-argument function that returns the id of a UnitDetailsDto. It has no
 * explicit null check, unlike the price selectors, so a null argument fails at getId.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitDetailsIdSelector extends Lambda<String> implements Function1<UnitDetailsDto, String> {

    public static final UnitDetailsIdSelector INSTANCE = new UnitDetailsIdSelector();

    public UnitDetailsIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getId();
    }
}
