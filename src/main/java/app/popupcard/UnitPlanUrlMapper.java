package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Picks the unit plan url from unit details; it holds no state, so one instance is shared.
 */
public final class UnitPlanUrlMapper implements b1.c.a.c.a<UnitDetailsDto, String> {

    public static final UnitPlanUrlMapper INSTANCE = new UnitPlanUrlMapper();

    @Override
    public String apply(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getUnitPlanUrl();
    }
}
