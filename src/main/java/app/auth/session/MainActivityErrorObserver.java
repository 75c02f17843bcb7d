/*
 * LiveData observer bound to a MainActivity: each value is read as a Boolean, and only false shows
 * a long Snackbar with the unexpected-error text on the main container view. True does nothing,
 * and a null value fails while unboxing.
 */
package app.auth.session;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import app.ViewIds;

public final class MainActivityErrorObserver<T> implements Observer<T> {
    public final MainActivity activity;

    public MainActivityErrorObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(T t) {
        if (!((Boolean) t).booleanValue()) {
            Snackbar.make((ConstraintLayout) this.activity.getCachedView(ViewIds.mainContainer), R.string.unexpected_error_text, Snackbar.LENGTH_LONG).show();
        }
    }
}
