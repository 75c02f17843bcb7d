package unnamed;

import android.view.View;

import app.booking.UploadReceiptDialog;

import com.eldevex.damacagentsapp.android.data.eventbus.ImagePickerModeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The options of app.booking.UploadReceiptDialog: 0 closes it, 1 picks from the gallery and 2 takes
 * a photo. Options 1 and 2 post an ImagePickerModeEvent (camera or not, and the dialog's flag for a
 * token upload) that BookingFragment acts on; the dialog closes in every case.
 */
public final class UploadOptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public UploadOptionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        UploadReceiptDialog dialog = (UploadReceiptDialog) this.target;
        if (this.type == 1) {
            EventBus.getDefault().post(new ImagePickerModeEvent(false, dialog.dismissible));
        } else if (this.type == 2) {
            EventBus.getDefault().post(new ImagePickerModeEvent(true, dialog.dismissible));
        } else if (this.type != 0) {
            throw null;
        }
        dialog.dismiss();
    }
}
