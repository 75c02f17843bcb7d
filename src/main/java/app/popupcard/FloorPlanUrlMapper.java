package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Picks the floor plan url from unit details; it holds no state, so one instance is shared.
 */
public final class FloorPlanUrlMapper implements b1.c.a.c.a<UnitDetailsDto, String> {

    public static final FloorPlanUrlMapper INSTANCE = new FloorPlanUrlMapper();

    @Override
    public String apply(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getFloorPlanUrl();
    }
}
