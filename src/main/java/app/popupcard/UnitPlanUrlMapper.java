/*
 * Stateless, single-instance function that returns a unit's unit plan url. The view model maps
 * unit details through it to get its unit plan stream.
 */
package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import kotlin.jvm.functions.Function1;

public final class UnitPlanUrlMapper implements Function1<UnitDetailsDto, String> {

    public static final UnitPlanUrlMapper INSTANCE = new UnitPlanUrlMapper();

    @Override
    public String invoke(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getUnitPlanUrl();
    }
}
