/*
 * One-shot observer of the unit details LiveData. On its first value it unregisters itself, then
 * reports the unit name, property name and primary value to the FilterNavigator through
 * applyFilterValue.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import app.analytics.events.FilterNavigator;
import app.notification.EncryptionHelper;
import androidx.lifecycle.Observer;

public final class UnitEventConsumer implements Observer {
    public final UnitActivity activity;

    public UnitEventConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) o;
        // One event a tap: the observer added by the tap leaves on its first delivery.
        UnitActivity.getUnitViewModelOf(this.activity).getUnitDetails().removeObserver(this);
        FilterNavigator filterNavigator = this.activity.getFilterNavigator();
        String unitName = unitDetailsDto.getUnitName();
        String propertyName = unitDetailsDto.getPropertyName();
        // A null primary value is replaced by the empty string, so the third argument to
        // applyFilterValue is never null.
        String str = "";
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        if (primaryValue != null) {
            str = primaryValue;
        }
        filterNavigator.applyFilterValue(unitName, propertyName, str);
    }
}
