/*
 * Observer for a IxveTiaDto that reports the current unit id to the activity's FilterNavigator,
 * then starts a download of the DTO's PDF URL keyed by its id.
 */
package app.unit.list;

import app.analytics.events.FilterNavigator;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import androidx.lifecycle.Observer;

public final class IxveTiaConsumer implements Observer {
    public final UnitActivity activity;

    public IxveTiaConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        IxveTiaDto ixveTiaDto = (IxveTiaDto) o;
        FilterNavigator filterNavigator = this.activity.getFilterNavigator();
        // Expects a non-null value: a null delivery throws once getPdfUrl is reached below.
        filterNavigator.showUnit(this.activity.getUnitViewModel().getUnitId());
        this.activity.getDownloadViewModel().download(ixveTiaDto.getPdfUrl(), ixveTiaDto.getIxveTiaId());
    }
}
