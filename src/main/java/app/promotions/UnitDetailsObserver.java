/*
 * Forwards each unit details value from live data to the fragment's bindUnitDetails. A null value
 * fails the Kotlin not-null check first, so the fragment only ever binds a non-null unit.
 */
package app.promotions;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailsObserver<T> implements Observer {
    public final UnitDetailsFragment view;

    public UnitDetailsObserver(UnitDetailsFragment unitDetailsFragment) {
        this.view = unitDetailsFragment;
    }

    @Override
    public void onChanged(Object object) {
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) object;
        UnitDetailsFragment unitDetailsFragment = this.view;
        Intrinsics.checkExpressionValueIsNotNull(unitDetailsDto, "unitDetails");
        unitDetailsFragment.bindUnitDetails(unitDetailsDto);
    }
}
