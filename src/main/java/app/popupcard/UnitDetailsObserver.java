/*
 * Fills the popup card once unit details arrive: it sets the unit name text, stores the three plan
 * urls on the activity and starts loading their images. Both calls pass the urls in the same
 * order, so in each of them position 0 is the floor plan, 1 is the unit plan and 2 is the plot
 * plan.
 */
package app.popupcard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailsObserver<T> implements Observer<UnitDetailsDto> {
    public final PopupCardActivity activity;

    @Override
    public void onChanged(UnitDetailsDto unitDetailsDto) {
        TextView textView = (TextView) this.activity.findViewCached(ViewIds.unitNameTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "unitNameTextView");
        textView.setText(unitDetailsDto.getUnitName());
        this.activity.setImageUrls(new String[]{unitDetailsDto.getFloorPlanUrl(), unitDetailsDto.getUnitPlanUrl(), unitDetailsDto.getPlotPlanUrl()});
        this.activity.loadImages(unitDetailsDto.getFloorPlanUrl(), unitDetailsDto.getUnitPlanUrl(), unitDetailsDto.getPlotPlanUrl());
    }

    public UnitDetailsObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
