/*
 * One-shot observer of the unit details LiveData. After unregistering itself, it sends the unit
 * name, unit id, secondary and primary values, property name and property country to the
 * FilterNavigator's six-argument updateSearchCriteria.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import app.analytics.events.FilterNavigator;
import app.notification.EncryptionHelper;
import androidx.lifecycle.Observer;

public final class UnitSaveConsumer implements Observer {
    public final UnitActivity activity;

    public UnitSaveConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) o;
        // One event a tap: the observer added by the tap leaves on its first delivery.
        UnitActivity.getUnitViewModelOf(this.activity).getUnitDetails().removeObserver(this);
        FilterNavigator filterNavigator = this.activity.getFilterNavigator();
        String unitName = unitDetailsDto.getUnitName();
        String unitId = unitDetailsDto.getUnitId();
        // The secondary fallback reads str while it is still empty, so reassigning str to the
        // primary value afterwards cannot leak that value into the secondary slot.
        String str = "";
        String secondaryValue = EncryptionHelper.INSTANCE.getSecondaryValue();
        if (secondaryValue == null) {
            secondaryValue = str;
        }
        // A null primary value leaves str empty, so both value arguments are non-null strings.
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        if (primaryValue != null) {
            str = primaryValue;
        }
        filterNavigator.updateSearchCriteria(unitName, unitId, secondaryValue, str, unitDetailsDto.getPropertyName(), unitDetailsDto.getPropertyCountry());
    }
}
