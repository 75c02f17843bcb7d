/*
 * Reacts to each loaded IxveTia record by reporting the current unit to analytics. It then
 * downloads the record's PDF url, using the record's id as the file name.
 */
package app.popupcard;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

public final class IxveTiaObserver<T> implements Observer<IxveTiaDto> {
    public final PopupCardActivity activity;

    @Override
    public void onChanged(IxveTiaDto ixveTiaDto) {
        this.activity.getAnalyticsTracker().trackIxveTia(activity.getPopupViewModel2().getCurrentUrl());
        PopupCardActivity.downloadViewModelOf(this.activity).download(ixveTiaDto.getPdfUrl(), ixveTiaDto.getIxveTiaId());
    }

    public IxveTiaObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
