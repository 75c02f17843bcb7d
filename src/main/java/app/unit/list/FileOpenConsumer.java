/*
 * Observer that opens each delivered file by asking the activity's IntentFactory for an intent and
 * starting it; a null file is skipped.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import app.notification.IntentFactory;

import java.io.File;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FileOpenConsumer implements Observer {
    public final UnitActivity activity;

    public FileOpenConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        File file = (File) o;
        if (file != null) {
            UnitActivity unitActivity = this.activity;
            IntentFactory<File> intentFactory = unitActivity.fileCache;
            // If the activity's factory was never set, Kotlin's uninitialized-property exception
            // is thrown instead of starting anything.
            if (intentFactory != null) {
                unitActivity.startActivity(intentFactory.create(file));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("intentFactory");
                throw null;
            }
        }
    }
}
