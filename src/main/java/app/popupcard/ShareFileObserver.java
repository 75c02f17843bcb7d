/*
 * Opens each non-null File it observes: the activity's intent factory turns the file into an
 * intent, and the activity starts it. Null emissions are skipped.
 */
package app.popupcard;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import java.io.File;

public final class ShareFileObserver<T> implements Observer<File> {
    public final PopupCardActivity activity;

    @Override
    public void onChanged(File file) {
        if (file != null) {
            Intent intent = this.activity.getIntentFactory().create(file);
            this.activity.startActivity(intent);
        }
    }

    public ShareFileObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
