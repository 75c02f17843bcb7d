package app.popupcard;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Picks the plot plan url from unit details; it holds no state, so one instance is shared.
 */
public final class PlotPlanUrlMapper implements b1.c.a.c.a<UnitDetailsDto, String> {

    public static final PlotPlanUrlMapper INSTANCE = new PlotPlanUrlMapper();

    @Override
    public String apply(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getPlotPlanUrl();
    }
}
