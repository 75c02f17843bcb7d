/*
 * Handles the option buttons of an UploadReceiptDialog. Types 1, 2 and 3 each post a
 * PickerModeEvent on the default EventBus, carrying a mode number and the dialog's messageId, and
 * then dismiss the dialog. Type 0 only dismisses it and posts nothing.
 */
package unnamed;

import android.view.View;

import app.booking.buyerdetails.UploadReceiptDialog;

import com.eldevex.damacagentsapp.android.data.eventbus.PickerModeEvent;

import org.greenrobot.eventbus.EventBus;

public final class PickerModeClickListener implements View.OnClickListener {
    // Selects which picker mode is posted; 0 only closes the dialog.
    public final int type;
    public final Object target;

    public PickerModeClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // The mode number is not the type: type 1 posts mode 1 and type 2 posts mode 2, but type 3
        // posts mode 0.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // A type above 3 throws a NullPointerException.
                        throw null;
                    }
                    EventBus.getDefault().post(new PickerModeEvent(0, ((UploadReceiptDialog) this.target).messageId));
                    ((UploadReceiptDialog) this.target).dismiss();
                    return;
                }
                EventBus.getDefault().post(new PickerModeEvent(2, ((UploadReceiptDialog) this.target).messageId));
                ((UploadReceiptDialog) this.target).dismiss();
                return;
            }
            EventBus.getDefault().post(new PickerModeEvent(1, ((UploadReceiptDialog) this.target).messageId));
            ((UploadReceiptDialog) this.target).dismiss();
            return;
        }
        ((UploadReceiptDialog) this.target).dismiss();
    }
}
