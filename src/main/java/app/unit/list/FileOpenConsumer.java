package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import app.notification.IntentFactory;

import java.io.File;

public final class FileOpenConsumer<T> implements b1.n.t {
    public final UnitActivity activity;

    public FileOpenConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        File file = (File) o;
        // A null file is ignored, so nothing is opened.
        if (file != null) {
            UnitActivity unitActivity = this.activity;
            IntentFactory<File> intentFactory = unitActivity.intentFactory;
            // intentFactory must be set before a file arrives; otherwise this throws instead of
            // starting an activity.
            if (intentFactory != null) {
                unitActivity.startActivity(intentFactory.create(file));
                return;
            } else {
                e1.o.c.i.b("intentFactory");
                throw null;
            }
        }
    }
}
