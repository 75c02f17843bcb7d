/*
 * Opens a downloaded photo. When a non-null File arrives, it builds an intent for it with the
 * activity's intent factory and starts that activity. Null values are ignored, and an unset
 * factory makes it throw an uninitialized-property error instead.
 */
package app.photopreview;

import androidx.lifecycle.Observer;

import app.notification.IntentFactory;

import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileOpenObserver<T> implements Observer<File> {
    public final PhotoPreviewActivity activity;

    @Override
    public void onChanged(File file) {
        if (file != null) {
            IntentFactory<File> intentFactory = this.activity.downloader;
            if (intentFactory != null) {
                this.activity.startActivity(intentFactory.create(file));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("intentFactory");
            throw null;
        }
    }

    public FileOpenObserver(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }
}
