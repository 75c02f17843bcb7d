/*
 * Maps a click on a tab view to a NavigationLayout tab through selectAndNotify on the layout held
 * in target. Types 0 to 5 select UNITS, OFFERS, VT, SESSIONS, MORE and PROJECTS, in that order.
 */
package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout;

public final class NavigationTabClickListener implements View.OnClickListener {
    // Selects which tab this listener opens.
    public final int type;
    public final Object target;

    public NavigationTabClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type must match the view the listener is attached to. PROJECTS is type 5, after
        // MORE, so the types do not follow any order the tabs may have on screen.
        switch (this.type) {
            case 0:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.UNITS);
                return;
            case 1:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.OFFERS);
                return;
            case 2:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.VT);
                return;
            case 3:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.SESSIONS);
                return;
            case 4:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.MORE);
                return;
            case 5:
                ((NavigationLayout) this.target).selectAndNotify(NavigationLayout.Tab.PROJECTS);
                return;
            default:
                // A type outside 0 to 5 throws a NullPointerException.
                throw null;
        }
    }
}
