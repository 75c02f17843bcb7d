package app.popupcard;

import b1.n.t;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

/**
 * Once a sales offer arrives, records it and downloads its PDF.
 */
public final class IxveTiaObserver<T> implements t<IxveTiaDto> {
    public final PopupCardActivity activity;

    @Override
    public void a(IxveTiaDto ixveTiaDto) {
        this.activity.getAnalyticsTracker().trackIxveTia(activity.getPopupViewModel2().getCurrentUrl());
        // The saved file is named after the sales offer id.
        PopupCardActivity.downloadViewModelOf(this.activity).download(ixveTiaDto.getPdfUrl(), ixveTiaDto.getIxveTiaId());
    }

    public IxveTiaObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
