/*
 * Observer that rebuilds the activity's observer chain for each delivered list. It detaches the
 * previous units observer and that observer's coordinates observer, then registers a fresh
 * UnitListConsumer holding the new list on the project-info units LiveData.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import java.util.List;
import androidx.lifecycle.Observer;

public final class FavoritesConsumer implements Observer {
    public final UnitActivity activity;

    private UnitListConsumer unitsObserver;

    public FavoritesConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // Removing both earlier observers first keeps one chain live; otherwise older chains would
        // keep firing with their older lists.
        if (this.unitsObserver != null) {
            UnitActivity.getProjectInfoViewModelOf(this.activity).getUnitsLiveData().removeObserver(this.unitsObserver);
            if (this.unitsObserver.coordinatesObserver != null) {
                UnitActivity.getUnitViewModelOf(this.activity).getCoordinatesLiveData().removeObserver(this.unitsObserver.coordinatesObserver);
            }
        }
        this.unitsObserver = new UnitListConsumer(this, list);
        UnitActivity.getProjectInfoViewModelOf(this.activity).getUnitsLiveData().observe(this.activity, this.unitsObserver);
    }
}
