package app.popupcard;

import android.content.Intent;

import b1.n.t;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import java.io.File;

/**
 * Opens or shares a downloaded file through the intent factory; a null file is ignored.
 */
public final class ShareFileObserver<T> implements t<File> {
    public final PopupCardActivity activity;

    @Override
    public void a(File file) {
        if (file != null) {
            Intent intent = this.activity.getIntentFactory().create(file);
            this.activity.startActivity(intent);
        }
    }

    public ShareFileObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
