/*
 * LiveData observer of Kotlin Unit events: each emission selects the UNITS tab of the
 * NavigationLayout found in the MainActivity under ViewIds.navigationLayout, whatever tab is
 * currently selected.
 */
package app.auth.session;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

import app.ViewIds;
import kotlin.Unit;

public final class NavigationObserver<T> implements Observer<T> {
    public final MainActivity activity;

    public NavigationObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(T t) {
        Unit unit = (Unit) t;
        ((NavigationLayout) this.activity.getCachedView(ViewIds.navigationLayout)).select(NavigationLayout.Tab.UNITS);
    }
}
